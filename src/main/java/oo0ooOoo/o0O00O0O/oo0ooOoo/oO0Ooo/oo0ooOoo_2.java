package oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The name a field has in the server's JSON (read through json.annotation.JsonField.NAMER). */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface oo0ooOoo_2 {
    String value();
}
