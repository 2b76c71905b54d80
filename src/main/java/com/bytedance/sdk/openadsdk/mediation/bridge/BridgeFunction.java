/*
 * Adapts a Bridge to AbstractBridgeFunction. Function calls go to Bridge.call, and stored values
 * are read from the bridge's value set as a SparseArray.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import app.bridge.value.set.array.builder.ValueSetBuilder;

public class BridgeFunction extends AbstractBridgeFunction {
   private final Bridge bridge;

   /**
    * A null bridge is replaced by ValueSetBuilder.DEFAULT_BRIDGE, so the field is never null.
    */
   public BridgeFunction(Bridge bridge) {
      Bridge target = bridge;
      if (bridge == null) {
         target = ValueSetBuilder.DEFAULT_BRIDGE;
      }

      this.bridge = target;
   }

   /**
    * An existing Function is returned as is and a Bridge is wrapped. Anything else, including
    * null, gives null.
    */
   public static Function<SparseArray<Object>, Object> toFunction(Object value) {
      if (value instanceof Function) {
         return (Function)value;
      } else {
         return value instanceof Bridge ? new BridgeFunction((Bridge)value) : null;
      }
   }

   @Override
   public <T> T applyFunction(int id, ValueSet params, Class<T> type) {
      return this.bridge.call(id, params, type);
   }

   @Override
   public SparseArray<Object> get() {
      // A bridge without a value set gives null, while a value set without an array gives an empty
      // array.
      if (this.bridge.values() != null) {
         SparseArray<Object> array = this.bridge.values().sparseArray();
         if (array == null) {
            array = new SparseArray<>();
         }

         return array;
      } else {
         return null;
      }
   }
}
