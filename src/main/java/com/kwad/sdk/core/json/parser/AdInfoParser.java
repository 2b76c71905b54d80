/*
 * Converts a BindingNode to and from a JSONObject. parseJson and toJson cast the generic model and
 * hand it to a private static worker, so one instance keeps no state and can serve any number of
 * nodes. Reading fills the scalar fields first, then builds new nested method and next objects and
 * passes each its sub-object. Writing follows the same order but skips empty strings and a false
 * flag, so those keys are absent from the output.
 */
package com.kwad.sdk.core.json.parser;

import com.strings.decode.runtime.StringDecoder;
import com.kwad.sdk.binding.BindingNode;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import app.strings.decode.runtime.impl.ByteStringDecoder;

import org.json.JSONObject;

public final class AdInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		// The cast throws ClassCastException if the model is not a BindingNode.
		parseFields((BindingNode) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return toFields((BindingNode) jsonModel, jSONObject);
	}

	private static void parseFields(final BindingNode bindingNode, final JSONObject jSONObject) {
		if (jSONObject == null) return;
		// For a JSON null value optString returns the text "null", which is turned into "" here; a
		// missing key already gives "", so the field is never null after parsing a non-null
		// object.
		if (JSONObject.NULL.toString().equals(bindingNode.expression = jSONObject.optString(StringDecoder.decodeString(new byte[]{},5)))) {
			bindingNode.expression = "";
		}
		if (JSONObject.NULL.toString().equals(bindingNode.alias = jSONObject.optString(StringDecoder.decodeString(new byte[]{},186)))) {
			bindingNode.alias = "";
		}
		// optBoolean gives false when the key is missing or cannot be read as a boolean.
		bindingNode.required = jSONObject.optBoolean(ByteStringDecoder.decode(new byte[]{},108));
		if (JSONObject.NULL.toString().equals(bindingNode.path = jSONObject.optString(StringDecoder.decodeString(new byte[]{},105)))) {
			bindingNode.path = "";
		}
		// Both nested objects are replaced even when the sub-object is absent, so any earlier
		// chain on this node is dropped; in that case optJSONObject passes null to the new
		// object's parseJson.
		bindingNode.method = new BindingNode.MethodBinding();
		bindingNode.method.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{},164)));
		bindingNode.next = new BindingNode();
		bindingNode.next.parseJson(jSONObject.optJSONObject(StringDecoder.decodeString(new byte[]{},170)));
	}

	private static JSONObject toFields(final BindingNode bindingNode, final JSONObject jSONObject) {
		// Fills the caller's object when one is given, otherwise a new one, and returns that same
		// instance.
		final JSONObject _jSONObject_ = jSONObject != null ? jSONObject : new JSONObject();
		if (bindingNode.expression != null && !bindingNode.expression.equals("")) {
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},17), bindingNode.expression);
		}
		if (bindingNode.alias != null && !bindingNode.alias.equals("")) {
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},111), bindingNode.alias);
		}
		// Only true is written; false, which is also the optBoolean default, is left out.
		if (bindingNode.required)
			JsonUtils.putValue(_jSONObject_,ByteStringDecoder.decode(new byte[]{},61), bindingNode.required);
		if (bindingNode.path != null && !bindingNode.path.equals("")) {
			JsonUtils.putValue(_jSONObject_,StringDecoder.decodeString(new byte[]{},241), bindingNode.path);
		}
		// The nested models are passed on without a null or empty check, unlike the scalar fields
		// above.
		JsonUtils.putModel(_jSONObject_, StringDecoder.decodeString(new byte[]{},126), bindingNode.method);
		JsonUtils.putModel(_jSONObject_, ByteStringDecoder.decode(new byte[]{},81), bindingNode.next);
		return _jSONObject_;
	}

}
