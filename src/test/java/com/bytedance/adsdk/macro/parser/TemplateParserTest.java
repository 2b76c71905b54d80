/*
 * Compiles small expressions with the template parser and runs them against an empty JSON context.
 * It checks precedence, grouping, unary minus, integer against double results, comparisons,
 * logical operators and the conditional. It also checks that an unclosed bracket or quote fails at
 * compile time.
 */
package com.bytedance.adsdk.macro.parser;

import static org.junit.Assert.assertEquals;

import com.bytedance.adsdk.errors.TemplateException;

import org.json.JSONObject;
import org.junit.Test;

public class TemplateParserTest {

    private static Object run(String expression) {
        // The context is empty because none of these expressions refer to data.
        return TemplateParser.compile(expression).execute(new JSONObject());
    }

    /** Numbers, strings, brackets, precedence, signs and the conditional go through the parse rules and the builder. */
    @Test
    public void evaluatesExpressions() {
        assertEquals(7, (int) (Integer) run("1 + 2 * 3"));
        assertEquals(9, (int) (Integer) run("(1 + 2) * 3"));
        assertEquals(-6, (int) (Integer) run("-2 * 3"));
        // One double operand makes the whole division a double, so the result is 2.5 and not the
        // integer 2.
        assertEquals(2.5, (Double) run("5 / 2.0"), 0.0);
        // 7 % 4 is 3 and the two quoted strings differ, so both sides of && hold and the
        // conditional picks 'yes'.
        assertEquals("yes", run("7 % 4 == 3 && 'a' != 'b' ? 'yes' : 'no'"));
        assertEquals("no", run("1 > 2 || 2 < 1 ? 'yes' : 'no'"));
    }

    @Test(expected = TemplateException.class)
    public void rejectsUnclosedBracket() {
        // The error is raised by compile itself, before any execute is reached.
        TemplateParser.compile("(1 + 2");
    }

    @Test(expected = TemplateException.class)
    public void rejectsUnclosedString() {
        TemplateParser.compile("'abc");
    }
}
