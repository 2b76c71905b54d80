/*
 * Answers ad events that ask for a local drawable. run reads the event's type and a name from its
 * data map, picks at most one of four resolvers by comparing the type against decoder-produced
 * constants, and stores the resolved id, or null, under a result key in the same map. Only
 * resolveDrawable maps names to R.drawable ids, through a chain of string comparisons; the other
 * three resolvers return null for any name. Every type, key and name constant is produced by a
 * TextDecoder or StringDecoder call at the point of use, so each call of run repeats those decoder
 * calls. The nested StringKeys class holds a further set of constants that are decoded once, when
 * that class is initialized.
 */
package com.baidu.mobads.sdk.internal.listener;

import com.protect.strings.runtime.StringDecoder;
import com.baidu.mobads.proxy.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

import protect.strings.runtime.codec.text.TextDecoder;

/**
 * Resolves drawable names carried in an ad event to resource ids and writes the result back into the event data.
 */
public class DrawableEventListener implements IOAdEventListener {

    /**
     * Has no return value; the only result is the entry it writes into the event's data map, so
     * callers must read that map after run returns.
     */
    @Override
    public void run(IOAdEvent event) {
        // A null event makes the whole method a no-op: no map is read or written.
        if (event != null) {
            String type = event.getType();
            // The map must be non-null, because calling get on a null map throws
            // NullPointerException before anything is written.
            Map<String, Object> data = event.getData();
            // The value under the name key must be a String or be absent. Any other type throws
            // ClassCastException. An absent key gives a null name, which fails every comparison in
            // resolveDrawable and so yields null.
            String name = (String) data.get(TextDecoder.decodeText(new byte[]{}, 55));
            // Starts as null so that an event whose type matches no branch still gets a defined
            // value stored below.
            Integer id = null;
            // The constant is the receiver of equals, so a null type matches no branch instead of
            // throwing. Branches are tested in order and the first match wins, so at most one
            // resolver runs per event.
            if (TextDecoder.decodeText(new byte[]{}, 142).equals(type)) {
                id = this.resolveDrawable(name);
            } else if (StringDecoder.decodeString(new byte[]{}, 63).equals(type)) {
                // resolveSecondary returns null for every name, so an event of this type always
                // ends with null under the result key.
                id = this.resolveSecondary(name);
            } else if (TextDecoder.decodeText(new byte[]{}, 122).equals(type)) {
                // Like the branch above, this resolver never produces an id.
                id = this.resolveTertiary(name);
            } else if (TextDecoder.decodeText(new byte[]{}, 2).equals(type)) {
                // The last type tested. An event whose type matches none of the four keeps id as
                // null.
                id = this.resolveQuaternary(name);
            }
            // Runs after every branch, including when none matched, so any earlier value under the
            // result key is replaced, possibly with null. A caller reading that key cannot tell an
            // unknown type from an unknown name, because both leave null.
            data.put(TextDecoder.decodeText(new byte[]{}, 100), id);
        }
    }

    /**
     * Ignores its argument and returns null for every input, including null.
     */
    private Integer resolveSecondary(String name) {
        return null;
    }

    /**
     * Ignores its argument and returns null for every input.
     */
    private Integer resolveTertiary(String name) {
        return null;
    }

    /**
     * Ignores its argument and returns null for every input.
     */
    private Integer resolveQuaternary(String name) {
        return null;
    }

    // Returns the drawable resource id for the given name, or null if the name is not known.
    private Integer resolveDrawable(String name) {
        // Each branch makes a fresh decoder call and compares with constant.equals(name), so a
        // null name matches nothing and falls through to the final return. The lookup is linear.
        // For example, a name equal to the third constant fails two comparisons and then returns
        // bd_bg_hot_recommendation, while an unknown name runs every comparison before reaching
        // null.
        if (StringDecoder.decodeString(new byte[]{}, 151).equals(name)) {
            // R.drawable fields are int values. Returning one through the Integer return type
            // autoboxes it with Integer.valueOf.
            return R.drawable.bd_bg_blur_white;
        } else if (StringDecoder.decodeString(new byte[]{}, 103).equals(name)) {
            // The first branch whose constant equals the name decides the result. If two branches
            // compare against equal strings, only the earlier one can ever return, so moving a
            // branch can change which id a name resolves to.
            return R.drawable.bd_bg_app_icon;
        } else if (StringDecoder.decodeString(new byte[]{}, 90).equals(name)) {
            return R.drawable.bd_bg_hot_recommendation;
        } else if (TextDecoder.decodeText(new byte[]{}, 178).equals(name)) {
            return R.drawable.bd_bg_black_round_rectangle;
        } else if (TextDecoder.decodeText(new byte[]{}, 254).equals(name)) {
            return R.drawable.bd_bg_red_rect;
        } else if (TextDecoder.decodeText(new byte[]{}, 108).equals(name)) {
            return R.drawable.bd_bg_red_circle;
        } else if (StringDecoder.decodeString(new byte[]{}, 241).equals(name)) {
            return R.drawable.bd_bg_red_ribbon_rect;
        } else if (StringDecoder.decodeString(new byte[]{}, 154).equals(name)) {
            return R.drawable.bd_bg_red_ribbon_circle;
        } else if (TextDecoder.decodeText(new byte[]{}, 25).equals(name)) {
            // The order of the branches carries no grouping. Each pairs exactly one decoded name
            // with exactly one resource id.
            return R.drawable.bd_ic_video_play;
        } else if (TextDecoder.decodeText(new byte[]{}, 142).equals(name)) {
            return R.drawable.bd_ic_stars;
        } else if (StringDecoder.decodeString(new byte[]{}, 3).equals(name)) {
            return R.drawable.bd_ic_fallback;
        } else if (TextDecoder.decodeText(new byte[]{}, 59).equals(name)) {
            return R.drawable.bd_ic_guide_circle;
        } else if (TextDecoder.decodeText(new byte[]{}, 104).equals(name)) {
            return R.drawable.bd_ic_guide_finger;
        } else if (StringDecoder.decodeString(new byte[]{}, 82).equals(name)) {
            return R.drawable.bd_ic_white_play;
        } else if (StringDecoder.decodeString(new byte[]{}, 199).equals(name)) {
            return R.drawable.bd_ic_white_pause;
        } else if (StringDecoder.decodeString(new byte[]{}, 105).equals(name)) {
            return R.drawable.bd_ic_white_apo;
        } else if (TextDecoder.decodeText(new byte[]{}, 57).equals(name)) {
            return R.drawable.bd_ic_white_dl;
        } else if (TextDecoder.decodeText(new byte[]{}, 31).equals(name)) {
            return R.drawable.bd_ic_white_link;
        } else if (TextDecoder.decodeText(new byte[]{}, 74).equals(name)) {
            return R.drawable.bd_ic_white_fullscreen_shrink;
        } else if (TextDecoder.decodeText(new byte[]{}, 79).equals(name)) {
            return R.drawable.bd_ic_white_fullscreen_stretch;
        } else if (StringDecoder.decodeString(new byte[]{}, 216).equals(name)) {
            return R.drawable.bd_ic_black_cross;
        } else if (StringDecoder.decodeString(new byte[]{}, 152).equals(name)) {
            return R.drawable.bd_ic_white_cross_dark_round;
        } else if (StringDecoder.decodeString(new byte[]{}, 148).equals(name)) {
            // Later branches are reached only after every earlier comparison has failed, so names
            // near the end of the chain cost the most decoder calls per lookup.
            return R.drawable.bd_rsp_big_red_heart;
        } else if (TextDecoder.decodeText(new byte[]{}, 254).equals(name)) {
            return R.drawable.bd_rsp_small_red_heart;
        } else if (TextDecoder.decodeText(new byte[]{}, 209).equals(name)) {
            return R.drawable.bd_ic_gray_cross;
        } else if (TextDecoder.decodeText(new byte[]{}, 43).equals(name)) {
            return R.drawable.bd_ic_light_gray_cross;
        } else if (TextDecoder.decodeText(new byte[]{}, 41).equals(name)) {
            return R.drawable.bd_ic_white_cross;
        } else if (TextDecoder.decodeText(new byte[]{}, 66).equals(name)) {
            return R.drawable.bd_ic_gray_complaints;
        } else if (TextDecoder.decodeText(new byte[]{}, 223).equals(name)) {
            return R.drawable.bd_ic_gray_low_quality;
        } else if (TextDecoder.decodeText(new byte[]{}, 82).equals(name)) {
            return R.drawable.bd_ic_gray_repeat;
        } else if (StringDecoder.decodeString(new byte[]{}, 84).equals(name)) {
            return R.drawable.bd_ic_gray_unlike;
        } else if (TextDecoder.decodeText(new byte[]{}, 216).equals(name)) {
            return R.drawable.bd_ic_white_ad_logo_gray_bg;
        } else if (TextDecoder.decodeText(new byte[]{}, 7).equals(name)) {
            return R.drawable.bd_ic_white_bqt_logo_gray_bg;
        } else if (TextDecoder.decodeText(new byte[]{}, 34).equals(name)) {
            return R.drawable.bd_ic_white_shake_gesture;
        } else if (StringDecoder.decodeString(new byte[]{}, 162).equals(name)) {
            // A new drawable is added by inserting another else-if before the final return. Its
            // position matters only if its name could equal one tested above it.
            return R.drawable.bd_ic_arrow_up;
        } else if (StringDecoder.decodeString(new byte[]{}, 235).equals(name)) {
            return R.drawable.bd_ic_blue_no_ad;
        } else if (TextDecoder.decodeText(new byte[]{}, 96).equals(name)) {
            return R.drawable.bd_ic_fallback_gray;
        } else if (TextDecoder.decodeText(new byte[]{}, 226).equals(name)) {
            return R.drawable.bd_ic_gift_box;
        } else if (TextDecoder.decodeText(new byte[]{}, 22).equals(name)) {
            return R.drawable.bd_ic_gift_ribbon;
        } else if (StringDecoder.decodeString(new byte[]{}, 128).equals(name)) {
            return R.drawable.bd_ic_gold_star;
        } else if (TextDecoder.decodeText(new byte[]{}, 47).equals(name)) {
            return R.drawable.bd_ic_gray_left_quot;
        } else if (StringDecoder.decodeString(new byte[]{}, 16).equals(name)) {
            return R.drawable.bd_ic_gray_right_quot;
        } else if (TextDecoder.decodeText(new byte[]{}, 105).equals(name)) {
            return R.drawable.bd_ic_gray_star;
        } else if (TextDecoder.decodeText(new byte[]{}, 185).equals(name)) {
            return R.drawable.bd_ic_half_gold_star;
        } else if (StringDecoder.decodeString(new byte[]{}, 42).equals(name)) {
            return R.drawable.bd_ic_orange_cross;
        } else if (TextDecoder.decodeText(new byte[]{}, 179).equals(name)) {
            return R.drawable.bd_ic_twist_phone;
        } else if (StringDecoder.decodeString(new byte[]{}, 17).equals(name)) {
            // Each comparison calls one of two decoders, TextDecoder.decodeText or
            // StringDecoder.decodeString. The two are not interchangeable, so a branch must keep
            // the decoder it pairs with its numeric argument.
            return R.drawable.bd_ic_white_ad_logo;
        } else if (TextDecoder.decodeText(new byte[]{}, 187).equals(name)) {
            return R.drawable.bd_ic_white_answer_error;
        } else if (StringDecoder.decodeString(new byte[]{}, 237).equals(name)) {
            return R.drawable.bd_ic_white_answer_right;
        } else if (TextDecoder.decodeText(new byte[]{}, 147).equals(name)) {
            return R.drawable.bd_ic_white_cross_in_circle;
        } else if (TextDecoder.decodeText(new byte[]{}, 54).equals(name)) {
            return R.drawable.bd_ic_black_arrow_left;
        } else if (TextDecoder.decodeText(new byte[]{}, 237).equals(name)) {
            return R.drawable.bd_ic_black_three_points;
        } else if (StringDecoder.decodeString(new byte[]{}, 147).equals(name)) {
            return R.drawable.bd_ic_gray_ad;
        } else if (StringDecoder.decodeString(new byte[]{}, 238).equals(name)) {
            return R.drawable.bd_ic_gray_ad_logo;
        } else if (TextDecoder.decodeText(new byte[]{}, 247).equals(name)) {
            return R.drawable.bd_ic_gray_bqt_logo;
        } else if (TextDecoder.decodeText(new byte[]{}, 115).equals(name)) {
            return R.drawable.bd_ic_gray_cross_black_round;
        } else if (StringDecoder.decodeString(new byte[]{}, 190).equals(name)) {
            return R.drawable.bd_ic_gray_cross_white_oval;
        } else if (StringDecoder.decodeString(new byte[]{}, 215).equals(name)) {
            return R.drawable.bd_ic_gray_logo;
        } else if (TextDecoder.decodeText(new byte[]{}, 65).equals(name)) {
            return R.drawable.bd_ic_slide_arrow_duplicate;
        } else if (StringDecoder.decodeString(new byte[]{}, 34).equals(name)) {
            return R.drawable.bd_ic_slide_arrow_point;
        } else if (TextDecoder.decodeText(new byte[]{}, 158).equals(name)) {
            return R.drawable.bd_ic_white_ad_gray_bg;
        } else if (StringDecoder.decodeString(new byte[]{}, 198).equals(name)) {
            return R.drawable.bd_ic_white_arrow_left;
        } else if (StringDecoder.decodeString(new byte[]{}, 52).equals(name)) {
            return R.drawable.bd_ic_white_arrow_right;
        } else if (TextDecoder.decodeText(new byte[]{}, 137).equals(name)) {
            return R.drawable.bd_ic_white_bqt_gray_bg;
        } else if (TextDecoder.decodeText(new byte[]{}, 230).equals(name)) {
            return R.drawable.bd_ic_white_bqt_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 82).equals(name)) {
            return R.drawable.bd_ic_white_comments;
        } else if (StringDecoder.decodeString(new byte[]{}, 134).equals(name)) {
            return R.drawable.bd_ic_white_cross_circle_shadow;
        } else if (TextDecoder.decodeText(new byte[]{}, 180).equals(name)) {
            return R.drawable.bd_ic_white_finger_shadow;
        } else if (TextDecoder.decodeText(new byte[]{}, 55).equals(name)) {
            return R.drawable.bd_ic_white_logo;
        } else if (StringDecoder.decodeString(new byte[]{}, 82).equals(name)) {
            return R.drawable.bd_ic_white_logo_gray_bg;
        } else if (StringDecoder.decodeString(new byte[]{}, 40).equals(name)) {
            return R.drawable.bd_ic_white_pause_gray_round;
        } else if (TextDecoder.decodeText(new byte[]{}, 178).equals(name)) {
            return R.drawable.bd_ic_white_replay;
        } else if (StringDecoder.decodeString(new byte[]{}, 122).equals(name)) {
            return R.drawable.bd_ic_white_replay_gray_round;
        } else if (TextDecoder.decodeText(new byte[]{}, 217).equals(name)) {
            // These six branches return separate resources, and each needs its own decoded name to
            // be reachable.
            return R.drawable.bd_ic_white_speed075;
        } else if (StringDecoder.decodeString(new byte[]{}, 178).equals(name)) {
            return R.drawable.bd_ic_white_speed100;
        } else if (StringDecoder.decodeString(new byte[]{}, 92).equals(name)) {
            return R.drawable.bd_ic_white_speed125;
        } else if (StringDecoder.decodeString(new byte[]{}, 245).equals(name)) {
            return R.drawable.bd_ic_white_speed150;
        } else if (StringDecoder.decodeString(new byte[]{}, 173).equals(name)) {
            return R.drawable.bd_ic_white_speed175;
        } else if (StringDecoder.decodeString(new byte[]{}, 219).equals(name)) {
            return R.drawable.bd_ic_white_speed200;
        } else if (TextDecoder.decodeText(new byte[]{}, 17).equals(name)) {
            return R.drawable.bd_ic_white_three_points;
        } else if (StringDecoder.decodeString(new byte[]{}, 10).equals(name)) {
            return R.drawable.bd_ic_white_voice;
        } else if (StringDecoder.decodeString(new byte[]{}, 197).equals(name)) {
            return R.drawable.bd_ic_white_voice_mute;
        } else if (TextDecoder.decodeText(new byte[]{}, 100).equals(name)) {
            // The id returned here is also the last one that can be produced before the fallback.
            return R.drawable.bd_ic_yellow_dl_black_bg;
        } else if (TextDecoder.decodeText(new byte[]{}, 44).equals(name)) {
            return R.drawable.bd_ic_yellow_lp_black_bg;
        }
        // Reached when no comparison matched, including every call with a null name. run then
        // stores this null under its result key.
        return null;
    }

    /**
     * Holds public constants that are computed once, when this nested class is first initialized,
     * rather than on every call like the literals in run and resolveDrawable. Because their values
     * come from method calls, they are not constant expressions: they cannot serve as switch case
     * labels and are read from this class at run time.
     */
    public static class StringKeys {
        /**
         * Static initializers run top to bottom, from key01 to key84. If any decoder call throws
         * here, class initialization fails with ExceptionInInitializerError, and every later
         * access to StringKeys throws NoClassDefFoundError.
         */
        public static final String key01 = StringDecoder.decodeString(new byte[]{}, 79);
        /**
         * Like every field in this class, it is final and assigned exactly once during
         * initialization, so the value stays fixed for the life of the loaded class.
         */
        public static final String key02 = StringDecoder.decodeString(new byte[]{}, 33);
        public static final String key03 = TextDecoder.decodeText(new byte[]{}, 214);
        public static final String key04 = StringDecoder.decodeString(new byte[]{}, 52);
        public static final String key05 = TextDecoder.decodeText(new byte[]{}, 74);
        public static final String key06 = TextDecoder.decodeText(new byte[]{}, 222);
        public static final String key07 = StringDecoder.decodeString(new byte[]{}, 213);
        public static final String key08 = TextDecoder.decodeText(new byte[]{}, 251);
        public static final String key09 = TextDecoder.decodeText(new byte[]{}, 233);
        public static final String key10 = TextDecoder.decodeText(new byte[]{}, 99);
        public static final String key11 = StringDecoder.decodeString(new byte[]{}, 168);
        public static final String key12 = TextDecoder.decodeText(new byte[]{}, 192);
        public static final String key13 = StringDecoder.decodeString(new byte[]{}, 252);
        public static final String key14 = StringDecoder.decodeString(new byte[]{}, 85);
        public static final String key15 = TextDecoder.decodeText(new byte[]{}, 70);
        public static final String key16 = TextDecoder.decodeText(new byte[]{}, 16);
        public static final String key17 = StringDecoder.decodeString(new byte[]{}, 211);
        public static final String key18 = StringDecoder.decodeString(new byte[]{}, 186);
        public static final String key19 = TextDecoder.decodeText(new byte[]{}, 247);
        public static final String key20 = TextDecoder.decodeText(new byte[]{}, 168);
        public static final String key21 = TextDecoder.decodeText(new byte[]{}, 124);
        public static final String key22 = StringDecoder.decodeString(new byte[]{}, 240);
        public static final String key23 = StringDecoder.decodeString(new byte[]{}, 31);
        public static final String key24 = StringDecoder.decodeString(new byte[]{}, 228);
        public static final String key25 = TextDecoder.decodeText(new byte[]{}, 213);
        public static final String key26 = TextDecoder.decodeText(new byte[]{}, 193);
        public static final String key27 = TextDecoder.decodeText(new byte[]{}, 181);
        public static final String key28 = TextDecoder.decodeText(new byte[]{}, 40);
        public static final String key29 = TextDecoder.decodeText(new byte[]{}, 144);
        public static final String key30 = StringDecoder.decodeString(new byte[]{}, 126);
        public static final String key31 = TextDecoder.decodeText(new byte[]{}, 114);
        public static final String key32 = StringDecoder.decodeString(new byte[]{}, 155);
        public static final String key33 = TextDecoder.decodeText(new byte[]{}, 217);
        public static final String key34 = StringDecoder.decodeString(new byte[]{}, 118);
        public static final String key35 = StringDecoder.decodeString(new byte[]{}, 80);
        public static final String key36 = StringDecoder.decodeString(new byte[]{}, 13);
        public static final String key37 = TextDecoder.decodeText(new byte[]{}, 41);
        public static final String key38 = StringDecoder.decodeString(new byte[]{}, 148);
        public static final String key39 = StringDecoder.decodeString(new byte[]{}, 81);
        public static final String key40 = StringDecoder.decodeString(new byte[]{}, 41);
        public static final String key41 = TextDecoder.decodeText(new byte[]{}, 67);
        public static final String key42 = StringDecoder.decodeString(new byte[]{}, 74);
        public static final String key43 = StringDecoder.decodeString(new byte[]{}, 139);
        public static final String key44 = StringDecoder.decodeString(new byte[]{}, 177);
        public static final String key45 = StringDecoder.decodeString(new byte[]{}, 231);
        public static final String key46 = TextDecoder.decodeText(new byte[]{}, 96);
        public static final String key47 = StringDecoder.decodeString(new byte[]{}, 143);
        public static final String key48 = TextDecoder.decodeText(new byte[]{}, 115);
        public static final String key49 = TextDecoder.decodeText(new byte[]{}, 153);
        public static final String key50 = TextDecoder.decodeText(new byte[]{}, 135);
        public static final String key51 = StringDecoder.decodeString(new byte[]{}, 32);
        public static final String key52 = TextDecoder.decodeText(new byte[]{}, 88);
        public static final String key53 = TextDecoder.decodeText(new byte[]{}, 63);
        public static final String key54 = TextDecoder.decodeText(new byte[]{}, 128);
        public static final String key55 = StringDecoder.decodeString(new byte[]{}, 207);
        public static final String key56 = TextDecoder.decodeText(new byte[]{}, 157);
        public static final String key57 = TextDecoder.decodeText(new byte[]{}, 22);
        public static final String key58 = TextDecoder.decodeText(new byte[]{}, 45);
        public static final String key59 = TextDecoder.decodeText(new byte[]{}, 51);
        public static final String key60 = TextDecoder.decodeText(new byte[]{}, 52);
        public static final String key61 = StringDecoder.decodeString(new byte[]{}, 56);
        public static final String key62 = StringDecoder.decodeString(new byte[]{}, 20);
        public static final String key63 = TextDecoder.decodeText(new byte[]{}, 28);
        public static final String key64 = StringDecoder.decodeString(new byte[]{}, 67);
        public static final String key65 = StringDecoder.decodeString(new byte[]{}, 18);
        public static final String key66 = TextDecoder.decodeText(new byte[]{}, 250);
        public static final String key67 = TextDecoder.decodeText(new byte[]{}, 176);
        public static final String key68 = TextDecoder.decodeText(new byte[]{}, 189);
        public static final String key69 = StringDecoder.decodeString(new byte[]{}, 168);
        public static final String key70 = TextDecoder.decodeText(new byte[]{}, 125);
        public static final String key71 = TextDecoder.decodeText(new byte[]{}, 226);
        public static final String key72 = TextDecoder.decodeText(new byte[]{}, 57);
        public static final String key73 = TextDecoder.decodeText(new byte[]{}, 117);
        public static final String key74 = TextDecoder.decodeText(new byte[]{}, 38);
        public static final String key75 = StringDecoder.decodeString(new byte[]{}, 223);
        public static final String key76 = TextDecoder.decodeText(new byte[]{}, 17);
        public static final String key77 = TextDecoder.decodeText(new byte[]{}, 144);
        public static final String key78 = TextDecoder.decodeText(new byte[]{}, 16);
        public static final String key79 = StringDecoder.decodeString(new byte[]{}, 183);
        public static final String key80 = TextDecoder.decodeText(new byte[]{}, 22);
        public static final String key81 = StringDecoder.decodeString(new byte[]{}, 238);
        public static final String key82 = TextDecoder.decodeText(new byte[]{}, 126);
        public static final String key83 = StringDecoder.decodeString(new byte[]{}, 40);
        /**
         * The last constant initialized. A key appended after it is initialized after all the
         * others and may refer to any of them.
         */
        public static final String key84 = StringDecoder.decodeString(new byte[]{}, 241);
    }
}
