/*
 * Holds an address lookup result read from JSON: a formatted address string plus a nested
 * component that splits the location into province, city, district, township, street number,
 * neighborhood and building. Each field is bound to a JSON key through @JsonField, so the key, not
 * the Java name, decides what gets filled. Every class here runs a static setup call when it
 * loads, and its equality, hashing, string form and accessors are all declared native.
 */
package api.response;

import android.support.util.I6573;

import java.util.List;

import json.annotation.JsonField;

public final class GeocodeResponse {

    @JsonField("addressComponent")
    private AddressComponent addressComponent;

    /**
     * Bound to the snake_case key formatted_address, unlike the camelCase addressComponent above,
     * so the annotation value must follow the wire format and the field name cannot be used to
     * guess it.
     */
    @JsonField("formatted_address")
    private String formattedAddress;

    static {
        // Runs once when the class is first loaded, before any instance exists or any native
        // method here is called.
        I6573.classes2Init0(321);
    }

    @Override
    public native boolean equals(Object other);

    @Override
    public native int hashCode();

    /**
     * Final and native, so it cannot be overridden and its logic is not in Java; its declared type
     * shows only that it yields an AddressComponent.
     */
    public final native AddressComponent oO0Ooo();

    @Override
    public native String toString();

    public static final class AddressComponent {
        @JsonField("city")       private String city;
        @JsonField("neighborhood") private Neighborhood neighborhood;
        @JsonField("citycode")   private String citycode;
        @JsonField("adcode")     private String adcode;
        @JsonField("streetNumber") private StreetNumber streetNumber;
        @JsonField("province")   private String province;
        @JsonField("township")   private String township;
        /**
         * Elements are kept as plain Object, so callers must check each element's runtime type
         * before using it.
         */
        @JsonField("businessAreas") private List<Object> businessAreas;
        @JsonField("towncode")   private String towncode;
        @JsonField("district")   private String district;
        @JsonField("building")   private Building building;
        @JsonField("country")    private String country;

        static {
            I6573.classes2Init0(237);
        }

        /**
         * Of the three nested object fields, only StreetNumber has an accessor; the three String
         * accessors below do not show which of the eight String fields each one returns.
         */
        public final native StreetNumber O000();

        @Override
        public native boolean equals(Object other);

        @Override
        public native int hashCode();

        public final native String oO0Ooo();

        public final native String oo0ooOoo();

        public final native String ooOo0oo0();

        @Override
        public native String toString();

        /**
         * Mirrors the streetNumber JSON object; location and distance stay as text, so any numeric
         * use needs parsing by the caller.
         */
        public static final class StreetNumber {
            @JsonField("number")    private String number;
            @JsonField("street")    private String street;
            @JsonField("direction") private String direction;
            @JsonField("location")  private String location;
            @JsonField("distance")  private String distance;

            static {
                I6573.classes2Init0(20);
            }

            @Override
            public native boolean equals(Object other);

            @Override
            public native int hashCode();

            public final native String oO0Ooo();

            @Override
            public native String toString();
        }

        public static final class Neighborhood {
            /**
             * Neighborhood and Building have the same shape: name and type are lists of unknown
             * element type, and getType widens the wildcard list to List<Object>.
             */
            @JsonField("name") private List<? extends Object> name;
            @JsonField("type") private List<? extends Object> type;

            static {
                I6573.classes2Init0(215);
            }

            @Override
            public native boolean equals(Object other);

            public final native List<Object> getType();

            @Override
            public native int hashCode();

            @Override
            public native String toString();
        }

        public static final class Building {
            @JsonField("name") private List<? extends Object> name;
            @JsonField("type") private List<? extends Object> type;

            static {
                I6573.classes2Init0(353);
            }

            @Override
            public native boolean equals(Object other);

            public final native List<Object> getType();

            @Override
            public native int hashCode();

            @Override
            public native String toString();
        }
    }
}
