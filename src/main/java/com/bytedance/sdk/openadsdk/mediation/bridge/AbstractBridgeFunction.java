/*
 * Turns a SparseArray call into a bridge call. apply wraps the array in a ValueSet and reads a
 * command id and a result class from fixed negative keys. It then either returns the subclass's
 * stored values or passes the call to applyFunction.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;

import app.bridge.value.set.array.builder.ValueSetBuilder;

public abstract class AbstractBridgeFunction implements Function<SparseArray<Object>, Object>, IntSupplier {
   /**
    * Unwraps a ValueGetter, or a plain Supplier that is neither a Function nor a ValueSet, before
    * the type check. A null or mismatched value yields defaultValue.
    */
   public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
      Object resolved = value;
      if (value instanceof ValueSet.ValueGetter) {
         resolved = ((ValueSet.ValueGetter)value).get();
      } else if (value instanceof Supplier && !(value instanceof Function) && !(value instanceof ValueSet)) {
         resolved = ((Supplier)value).get();
      }

      return type.isInstance(resolved) ? (T)resolved : defaultValue;
   }

   @Override
   public Object apply(SparseArray<Object> array) {
      ValueSetBuilder builder = new ValueSetBuilder(array);
      ValueSet valueSet = builder.build();
      ValueSetBuilder.ArrayValueSet values = (ValueSetBuilder.ArrayValueSet)valueSet;
      // A missing command key reads as 0, which is passed to applyFunction like any other id.
      int command = values.intValue(-99999987, 0);
      Class type = values.objectValue(-99999985, Class.class);
      // -99999986 asks for the stored values instead of a function call
      return command == -99999986 ? this.get() : this.applyFunction(command, valueSet, type);
   }

   public abstract <T> T applyFunction(int id, ValueSet params, Class<T> type);

   public abstract SparseArray<Object> get();

   @Override
   public int getAsInt() {
      return 7000;
   }
}
