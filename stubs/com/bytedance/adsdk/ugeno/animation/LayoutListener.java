// Stand-in for the ugeno template engine's layout listener (SDK internal): told of each parsed node the tree builder lays.
package com.bytedance.adsdk.ugeno.animation;

public interface LayoutListener {
    void onLegacyNode(NodeParser.ParsedNode node);

    void onNode(NodeParser.ParsedNode node);
}
