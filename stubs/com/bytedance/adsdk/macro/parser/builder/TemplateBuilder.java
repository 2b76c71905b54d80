// Stand-in for the template expression engine's tree builder (SDK internal): turns the parsed tokens into one expression, with the
// usual precedence: ?: below ||, &&, == !=, < <= > >=, + -, * / %, unary ! and -.
package com.bytedance.adsdk.macro.parser.builder;

import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.type.NodeType;
import com.bytedance.adsdk.expression.engine.type.TokenType;
import com.bytedance.adsdk.expression.engine.type.ValueType;
import com.bytedance.adsdk.expression.operator.Divide;
import com.bytedance.adsdk.expression.operator.IsEqual;
import com.bytedance.adsdk.expression.operator.Modulo;
import com.bytedance.adsdk.expression.operator.Multiply;
import com.bytedance.adsdk.s.s.expr.node.FunctionNode;
import com.bytedance.adsdk.s.s.expr.node.TernaryNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class TemplateBuilder {
    private final List<ExprNode> items;
    private final String source;
    private int pos;

    private TemplateBuilder(List<ExprNode> items, String source) {
        this.items = items;
        this.source = source;
    }

    public static ExprNode build(List<ExprNode> items, String source, int last) {
        TemplateBuilder builder = new TemplateBuilder(items, source);
        ExprNode root = builder.ternary();
        if (builder.pos != items.size()) {
            throw builder.error();
        }
        return root;
    }

    private IllegalArgumentException error() {
        return new IllegalArgumentException(source);
    }

    private TokenType peekToken() {
        if (pos >= items.size()) {
            return null;
        }
        NodeType type = items.get(pos).getType();
        return type instanceof TokenType ? (TokenType) type : null;
    }

    private boolean accept(TokenType token) {
        if (peekToken() == token) {
            pos++;
            return true;
        }
        return false;
    }

    private void expect(TokenType token) {
        if (!accept(token)) {
            throw error();
        }
    }

    private ExprNode ternary() {
        ExprNode condition = binary(0);
        if (!accept(TokenType.QUESTION)) {
            return condition;
        }
        TernaryNode node = new TernaryNode();
        node.setCondition(condition);
        node.setIfTrue(ternary());
        expect(TokenType.COLON);
        node.setIfFalse(ternary());
        return node;
    }

    private static final TokenType[][] LEVELS = {
            {TokenType.OR},
            {TokenType.AND},
            {TokenType.EQ, TokenType.NE},
            {TokenType.LT, TokenType.LE, TokenType.GT, TokenType.GE},
            {TokenType.PLUS, TokenType.MINUS},
            {TokenType.MUL, TokenType.DIV, TokenType.MOD},
    };

    private ExprNode binary(int level) {
        if (level == LEVELS.length) {
            return unary();
        }
        ExprNode left = binary(level + 1);
        while (true) {
            TokenType t = peekToken();
            boolean matched = false;
            for (TokenType op : LEVELS[level]) {
                matched |= op == t;
            }
            if (!matched) {
                return left;
            }
            pos++;
            left = new Operation(t, left, binary(level + 1));
        }
    }

    private ExprNode unary() {
        if (accept(TokenType.NOT)) {
            return new Operation(TokenType.NOT, null, unary());
        }
        if (accept(TokenType.MINUS)) {
            return new Operation(TokenType.MINUS, null, unary());
        }
        return primary();
    }

    private ExprNode primary() {
        if (pos >= items.size()) {
            throw error();
        }
        if (accept(TokenType.LEFT_PAREN)) {
            ExprNode inner = ternary();
            expect(TokenType.RIGHT_PAREN);
            return inner;
        }
        ExprNode node = items.get(pos);
        if (node.getType() instanceof TokenType) {
            throw error();
        }
        pos++;
        if (node instanceof FunctionNode) {
            expect(TokenType.LEFT_PAREN);
            List<ExprNode> args = new ArrayList<>();
            if (!accept(TokenType.RIGHT_PAREN)) {
                do {
                    args.add(ternary());
                } while (accept(TokenType.COMMA));
                expect(TokenType.RIGHT_PAREN);
            }
            ((FunctionNode) node).setArgs(args.toArray(new ExprNode[0]));
        }
        return node;
    }

    /** One operator applied to its operands (left is null for a unary one). */
    private static final class Operation implements ExprNode {
        private final TokenType op;
        private final ExprNode left;
        private final ExprNode right;

        Operation(TokenType op, ExprNode left, ExprNode right) {
            this.op = op;
            this.left = left;
            this.right = right;
        }

        @Override
        public String toText() {
            return (left == null ? "" : left.toText()) + op.getSymbol() + right.toText();
        }

        @Override
        public NodeType getType() {
            return ValueType.OPERATION;
        }

        @Override
        public Object evaluate(Map<String, JSONObject> values) {
            if (op == TokenType.AND) {
                return truth(left.evaluate(values)) && truth(right.evaluate(values));
            }
            if (op == TokenType.OR) {
                return truth(left.evaluate(values)) || truth(right.evaluate(values));
            }
            Object b = right.evaluate(values);
            if (left == null) {
                return op == TokenType.NOT ? !truth(b) : Multiply.multiply(-1, (Number) b);
            }
            Object a = left.evaluate(values);
            switch (op) {
                case EQ:
                    return equal(a, b);
                case NE:
                    return !equal(a, b);
                case PLUS:
                    if (a instanceof Number && b instanceof Number) {
                        return sum((Number) a, (Number) b, 1);
                    }
                    return String.valueOf(a) + b;
                case MINUS:
                    return sum((Number) a, (Number) b, -1);
                case MUL:
                    return Multiply.multiply((Number) a, (Number) b);
                case DIV:
                    return Divide.divide((Number) a, (Number) b);
                case MOD:
                    return Modulo.modulo((Number) a, (Number) b);
                case LT:
                    return compare(a, b) < 0;
                case LE:
                    return compare(a, b) <= 0;
                case GT:
                    return compare(a, b) > 0;
                case GE:
                    return compare(a, b) >= 0;
                default:
                    throw new UnsupportedOperationException(op.getSymbol());
            }
        }

        private static boolean truth(Object o) {
            return o instanceof Boolean ? (Boolean) o : o != null;
        }

        private static boolean equal(Object a, Object b) {
            if (a instanceof Number && b instanceof Number) {
                return IsEqual.isEqual((Number) a, (Number) b);
            }
            return Objects.equals(a == null ? null : a.toString(), b == null ? null : b.toString());
        }

        private static Number sum(Number a, Number b, int sign) {
            if (isIntegral(a) && isIntegral(b)) {
                long r = a.longValue() + sign * b.longValue();
                return r >= Integer.MIN_VALUE && r <= Integer.MAX_VALUE ? (Number) (int) r : (Number) r;
            }
            return a.doubleValue() + sign * b.doubleValue();
        }

        private static boolean isIntegral(Number n) {
            return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
        }

        @SuppressWarnings("unchecked")
        private static int compare(Object a, Object b) {
            if (a instanceof Number && b instanceof Number) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }
}
