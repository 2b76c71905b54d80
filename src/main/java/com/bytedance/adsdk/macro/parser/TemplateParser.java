/*
 * Compiles a template string into an expression tree once and evaluates it against JSON contexts
 * later. Every parser shares one static chain of parse steps. Construction runs parse at once: a
 * cursor moves through the source while the chain consumes text and leaves nodes in a deque. The
 * collected nodes then go to TemplateBuilder, which returns the root. execute only resolves that
 * root, so one compiled template can be run many times.
 */
package com.bytedance.adsdk.macro.parser;

import app.encoded.strings.secondary.decoder.TextDecoder;

import com.encoded.strings.primary.StringDecoder;
import com.bytedance.adsdk.errors.TemplateException;
import com.bytedance.adsdk.macro.parser.builder.TemplateBuilder;
import com.bytedance.adsdk.expression.engine.expr.ExprNode;
import com.bytedance.adsdk.expression.engine.parse.ParseStep;
import com.bytedance.adsdk.s.s.parse.rule.CharHandler;
import com.bytedance.adsdk.s.s.parse.rule.CommaStep;
import com.bytedance.adsdk.s.s.parse.rule.ConstantStep;
import com.bytedance.adsdk.s.s.parse.rule.IndexStep;
import com.bytedance.adsdk.s.s.parse.rule.NumberHandler;
import com.bytedance.adsdk.s.s.parse.rule.PathStep;
import com.bytedance.adsdk.s.s.parse.rule.PlainTextStep;
import com.bytedance.adsdk.s.s.parse.rule.QuoteHandler;
import com.bytedance.adsdk.s.s.parse.rule.TemplateStep;
import com.bytedance.adsdk.s.s.parse.rule.VariableStep;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TemplateParser {
    /**
     * Head of the step chain, built once in the static block and used by every compile call.
     */
    private static final ParseStep ROOT_MATCHER;

    static {
        TemplateStep[] matchers = new TemplateStep[]{
                new PlainTextStep(),
                new VariableStep(),
                new IndexStep(),
                new QuoteHandler(),
                new CommaStep(),
                new ConstantStep(),
                new NumberHandler(),
                new PathStep(),
                new CharHandler()
        };

        // Chain the steps so each one can hand over to the next; the tail consumes nothing.
        ParseStep matcher = new ParseStep() {
            @Override
            public int parse(String source, int pos, Deque<ExprNode> pending) {
                return pos;
            }
        };
        // Walking the array backwards wraps each step around the one after it. The root therefore
        // calls PlainTextStep first with a link to VariableStep, and CharHandler, the last step,
        // links to the tail. Reordering the array changes which step is offered the text first.
        for (int i = matchers.length - 1; i >= 0; --i) {
            final TemplateStep matcher2 = matchers[i];
            final ParseStep next = matcher;
            matcher = new ParseStep() {
                @Override
                public int parse(String source, int pos, Deque<ExprNode> pending) {
                    return matcher2.parse(source, pos, pending, next);
                }
            };
        }

        ROOT_MATCHER = matcher;
    }

    private final ParseStep matcher;
    private ExprNode root;
    private String source;
    /**
     * The steps fill this deque during parse; it is set to null once its nodes are handed to the
     * builder.
     */
    private Deque<ExprNode> pending = new LinkedList();
    private TemplateParser(String source, ParseStep matcher) {
        this.matcher = matcher;
        this.source = source;

        // Parsing is eager, so a bad template fails at compile time; any Exception is rethrown as
        // a TemplateException carrying the source.
        try {
            this.parse();
        } catch (Exception e) {
            throw new TemplateException(source, e);
        }
    }

    public static TemplateParser compile(String text) {
        return new TemplateParser(text, ROOT_MATCHER);
    }

    private void parse() {
        int limit = this.source.length();
        int last = 0;

        int pos;
        // The update clause copies head into last after each pass, so after the loop last is the
        // position the final step returned. For an empty source the loop never runs and last stays
        // 0.
        for(int head = 0; head < limit; last = head) {
            pos = this.matcher.parse(this.source, head, this.pending);
            // A chain that consumes nothing would loop forever. An unchanged position therefore
            // stops parsing with a message that includes the text read so far.
            if (pos == head) {
                throw new IllegalArgumentException(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 243)).append(this.source.substring(0, head)).toString());
            }

            head = pos;
        }

        List<ExprNode> itemConverters = new ArrayList();

        ExprNode node;
        // Taking nodes from the front and inserting each at index 0 reverses the deque:
        // front-to-back c, b, a becomes the list a, b, c.
        while((node = this.pending.pollFirst()) != null) {
            itemConverters.add(0, node);
        }

        this.root = TemplateBuilder.build(itemConverters, this.source, last);
        this.pending = null;
    }

    public <T> T execute(JSONObject context) {
        Map<String, JSONObject> objs = new HashMap();
        // Wraps the single context under one decoded key, so the template resolves against a
        // one-entry map.
        objs.put(TextDecoder.decodeString(new byte[]{}, 135), context);
        return this.execute(objs);
    }

    /**
     * The cast to T is unchecked; a caller expecting the wrong type gets a ClassCastException
     * where it uses the result.
     */
    public <T> T execute(Map<String, JSONObject> contexts) {
        return (T) this.root.resolve(contexts);
    }
}
