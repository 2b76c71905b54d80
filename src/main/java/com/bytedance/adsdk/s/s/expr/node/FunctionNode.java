/*
 * Expression node for a named function call. toText rebuilds the call text from the name and each
 * argument's own toText. evaluate evaluates every argument against the same values map and hands
 * the results to a resolver looked up by name. setArgs must be called before evaluate, which reads
 * args.length.
 */
package com.bytedance.adsdk.s.s.expr.node;

import app.strings.builder.util.StringBuilderUtil;
import app.strings.decoder.core.impl.TextDecoder;
import com.strings.codec.runtime.StringDecoder;
import com.bytedance.adsdk.macro.MacroResolver;
import com.bytedance.adsdk.arguments.CallArgs;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.type.CallType;
import com.bytedance.adsdk.expression.engine.type.NodeType;

import java.util.Map;

import org.json.JSONObject;

public class FunctionNode implements ExprNode {

    private CallArgs evaluator;
	
	private ExprNode[] args;

    private String name;

    public FunctionNode(String name) {
        this.name = name;
    }

    @Override
    public String toText() {
        StringBuilder sb = new StringBuilder();
        sb.append(name).append(StringDecoder.decodeString(new byte[]{18}, 101));
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                // Each argument's text is followed by the same decoded separator, the last one
                // included.
                sb.append(args[i].toText()).append(TextDecoder.decode(new byte[]{}, 76));
            }
        }
        return StringBuilderUtil.finishWithSuffix(new byte[]{}, 182, sb);
    }

    public void setArgs(ExprNode[] args) {
        this.args = args;
    }

	@Override
    public Object evaluate(Map<String, JSONObject> values) {
        // A fresh CallArgs is built on every evaluation and records the name and the evaluated
        // arguments.
        evaluator = new CallArgs();
        evaluator.setName(name);
		Object[] evaluateArgs = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			// A null argument slot is skipped and stays null in evaluateArgs, which keeps
			// positions aligned with args.
			if (null != args[i]) {
				evaluateArgs[i] = args[i].evaluate(values);
			}
		}
        evaluator.setArgs(evaluateArgs);
		// Only the JSONObject stored under the decoded key is passed to the resolver, not the
		// whole map. If that key is absent, Map.get supplies null.
		return MacroResolver.createResolver(name).invoke(values.get(TextDecoder.decode(new byte[]{}, 102)), evaluateArgs);
    }

    @Override
    public NodeType getType() {
        return CallType.FUNCTION;
    }
}
