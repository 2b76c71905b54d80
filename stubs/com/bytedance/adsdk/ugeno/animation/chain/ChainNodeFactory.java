// Stand-in for the ugeno template engine's chain node factory (SDK internal): wraps a renderer in a chain node.
package com.bytedance.adsdk.ugeno.animation.chain;

import com.bytedance.adsdk.ugeno.animation.ExpressionListener;
import com.bytedance.adsdk.ugeno.chain.BaseChainNode;

public interface ChainNodeFactory {
    BaseChainNode create(ExpressionListener next);
}
