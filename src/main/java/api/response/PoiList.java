/*
 * Holds a list of points of interest parsed from JSON. Each Poi carries names, administrative
 * codes and contact data, plus a BizExt block of business extras and an IndoorData block. PoiList
 * narrows ArrayList's Object-typed lookups so that arguments that are not Poi instances are turned
 * away before any scan. The nested classes only hold fields; their object methods and Poi.getType
 * run natively.
 */
package api.response;

import android.support.util.I6573;

import java.util.ArrayList;
import java.util.List;

import json.annotation.JsonField;

/**
 * The list itself is the JSON array of Poi entries. Only the four Object-parameter lookups below
 * are overridden; additions and index access keep ArrayList behaviour.
 */
public final class PoiList extends ArrayList<PoiList.Poi> {
    @Override
    public final boolean contains(Object o) {
        // Any non-Poi argument returns false here, null included, so contains(null) is false even
        // if the list holds a null element. A Poi falls through to ArrayList, which compares using
        // the argument's native equals.
        if (!(o instanceof Poi)) {
            return false;
        }
        return super.contains(o);
    }

    @Override
    public final int indexOf(Object o) {
        // Returns -1 for a non-Poi argument without scanning. For example, indexOf("x") and
        // indexOf(null) both give -1 whatever the list holds.
        if (!(o instanceof Poi)) {
            return -1;
        }
        return super.indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        // Uses the same guard as indexOf, but a Poi is searched from the end. With equal entries
        // at positions 1 and 3, the result is 3.
        if (!(o instanceof Poi)) {
            return -1;
        }
        return super.lastIndexOf(o);
    }

    @Override
    public final boolean remove(Object o) {
        // Only remove(Object) is guarded; remove(int) is inherited. So
        // list.remove(Integer.valueOf(0)) reaches this overload and returns false with the list
        // unchanged, while list.remove(0) drops the first entry.
        if (!(o instanceof Poi)) {
            return false;
        }
        return super.remove(o);
    }

    /**
     * Business extras from the "biz_ext" object, with cost, meal ordering and rating all kept as
     * raw strings.
     */
    public static final class BizExt {
        @JsonField("cost")
        private String cost;

        @JsonField("meal_ordering")
        private String mealOrdering;

        @JsonField("rating")
        private String rating;

        // Binds the native method bodies of this class.
        static {
            I6573.classes2Init0(65);
        }

        @Override
        public native boolean equals(Object o);

        @Override
        public native String toString();

        @Override
        public native int hashCode();
    }

    /**
     * Indoor-location block from "indoor_data". Floor and true floor are separate strings and are
     * not converted.
     */
    public static final class IndoorData {
        @JsonField("cmsid")
        private String cmsId;

        @JsonField("floor")
        private String floor;

        @JsonField("truefloor")
        private String trueFloor;

        @JsonField("cpid")
        private String cpId;

        // Binds the native method bodies of this class.
        static {
            I6573.classes2Init0(77);
        }

        @Override
        public native String toString();

        @Override
        public native boolean equals(Object o);

        @Override
        public native int hashCode();
    }

    /**
     * One point of interest. Every scalar JSON field is stored as a String; only biz_ext,
     * indoor_data and photos map to other types.
     */
    public static final class Poi {
        @JsonField("id")
        private String poiId;

        @JsonField("name")
        private String name;

        @JsonField("biz_type")
        private String bizType;

        @JsonField("address")
        private String address;

        @JsonField("location")
        private String location;

        @JsonField("tel")
        private String tel;

        @JsonField("distance")
        private String distance;

        @JsonField("biz_ext")
        private BizExt bizExt;

        @JsonField("pname")
        private String provinceName;

        @JsonField("cityname")
        private String cityName;

        @JsonField("adname")
        private String adName;

        @JsonField("pcode")
        private String pCode;

        @JsonField("citycode")
        private String cityCode;

        @JsonField("adcode")
        private String adCode;

        @JsonField("importance")
        private String importance;

        @JsonField("shopid")
        private String shopId;

        @JsonField("shopinfo")
        private String shopInfo;

        @JsonField("poiweight")
        private String poiWeight;

        @JsonField("gridcode")
        private String gridCode;

        @JsonField("entr_location")
        private String entranceLocation;

        @JsonField("exit_location")
        private String exitLocation;

        @JsonField("website")
        private String website;

        @JsonField("email")
        private String email;

        @JsonField("postcode")
        private String postcode;

        @JsonField("business_area")
        private String businessArea;

        @JsonField("typecode")
        private String typeCode;

        @JsonField("childtype")
        private String childType;

        @JsonField("alias")
        private String alias;

        @JsonField("tag")
        private String tag;

        @JsonField("groupbuy_num")
        private String groupbuyNum;

        @JsonField("discount_num")
        private String discountNum;

        @JsonField("timestamp")
        private String timestamp;

        @JsonField("recommend")
        private String recommend;

        @JsonField("indoor_map")
        private String indoorMap;

        @JsonField("indoor_data")
        private IndoorData indoorData;

        @JsonField("event")
        private String event;

        @JsonField("match")
        private String match;

        @JsonField("type")
        private String type;

        @JsonField("children")
        private String children;

        @JsonField("parent")
        private String parent;

        @JsonField("navi_poiid")
        private String navigationPoiId;

        @JsonField("photos")
        private List<Object> photos;

        // Binds the native method bodies of this class.
        static {
            I6573.classes2Init0(335);
        }

        public final native String getType();

        @Override
        public native String toString();

        @Override
        public native boolean equals(Object o);

        @Override
        public native int hashCode();
    }
}
