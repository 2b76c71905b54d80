/*
 * Lays out a tree of layout nodes row by row. layoutRoot sizes the root through the
 * DynamicSizeCalculator, then layoutChildren walks each node's lines recursively and gives every
 * child absolute coordinates built from padding, margins, alignment and the calculator's cached
 * sizes. That cache is the shared state: layoutRoot clears and refills it before any placement,
 * and every later size lookup reads from it. Children with layout mode 1 or 2 are placed
 * absolutely and take no room in their line. Mode 1 is placed relative to the parent frame, and
 * mode 2 relative to the root size and the bounds given to setMaxSize. The finished NodeFrame tree
 * is kept in rootNode.
 */
package com.bytedance.sdk.component.adexpress.dynamic.layout;

import android.text.TextUtils;

import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdConfig;
import com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode;
import com.bytedance.sdk.component.adexpress.dynamic.model.NodeFrame;
import com.bytedance.sdk.component.adexpress.dynamic.model.Point2;
import com.bytedance.sdk.component.adexpress.timeout.RenderCallback;
import com.protector.strings.runtime.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.generated.strings.codec.text.TextDecoder;
import app.generated.util.helper.StringBuilderUtil;

public class LayoutEngine {
	/**
	 * Root of the most recent layout. layoutRoot keeps the previous root when it is passed null,
	 * and mode-2 children read this node's cached size.
	 */
	private LayoutNode currentNode;
	public NodeFrame rootNode;
	public DynamicSizeCalculator layout;
	/**
	 * Read by computeFrameSize only when a mode-2 child uses its right or bottom placement.
	 * setMaxSize must therefore be called before laying out such a child.
	 */
	private Bounds maxSize;

	public LayoutEngine(double screenWidth, int maxWidth, double scale, String mode, RenderCallback callback) {
		this.layout = new DynamicSizeCalculator(screenWidth, maxWidth, scale, mode, callback);
	}

	public void reset() {
		layout.clearCache();
	}

	/**
	 * Passing null lays out the previous root again, so a root must already exist. The root's
	 * stored getLeft and getBottom values serve as the available width and height given to the
	 * calculator.
	 */
	public void layoutRoot(LayoutNode node, float left, float top) {
		if (node != null) {
			this.currentNode = node;
		}
		LayoutNode root = this.currentNode;
		float width = root.getLeft();
		float height = root.getBottom();
		// The height limit is the root's own height only when its sequence matches one specific
		// value. Otherwise 65536 is passed, a very large height that lets the content grow.
		float maxHeight = TextUtils.equals(root.getStyle().getConfig().getSequence(), StringDecoder.decodeString(new byte[] {}, 129)) ? height : 65536.0F;
		// Clearing first keeps sizes cached by an earlier layout from being reused for this one.
		this.layout.clearCache();
		this.layout.computeSize(root, width, maxHeight);
		DynamicSizeCalculator.FrameSize size = this.layout.getCachedSize(root);
		NodeFrame frame = new NodeFrame();
		frame.left = left;
		frame.top = top;
		// If the calculator stored no size for the root, the input width and height are kept.
		frame.width = size != null ? size.width : width;
		frame.height = size != null ? size.height : height;
		frame.name = StringDecoder.decodeString(new byte[] {}, 105);
		frame.maxWidth = 1280.0F;
		frame.node = root;
		root.setHeight(frame.left);
		frame.node.setWidth(frame.top);
		frame.node.setLeft(frame.width);
		frame.node.setBottom(frame.height);
		this.rootNode = layoutChildren(frame, 0.0F);
		applyLayoutRecursive(this.rootNode);
	}

	/**
	 * Visits frames depth first through their rows, skipping null frames and empty rows.
	 */
	public void applyLayoutRecursive(NodeFrame frame) {
		if (frame == null) {
			return;
		}
		frame.node.getStyle().getType();
		List<List<NodeFrame>> rows = frame.rows;
		if (rows != null && rows.size() > 0) {
			for (List<NodeFrame> row : rows) {
				if (row != null && row.size() > 0) {
					for (NodeFrame child : row) {
						applyLayoutRecursive(child);
					}
				}
			}
		}
	}

	/**
	 * Places every child of the frame's node line by line and recurses into each child with its
	 * new frame, then returns the same frame with its rows filled. groupIndex is passed down
	 * unchanged, unless the node's tag matches one specific value; then it becomes the current
	 * 1-based line number.
	 */
	public NodeFrame layoutChildren(NodeFrame frame, float groupIndex) {
		LayoutNode node = frame.node;
		if (node == null) {
			return frame;
		}
		// Empty lines are dropped first so they get no share of the spacing.
		node.removeEmptyLines();
		List<List<LayoutNode>> lines = node.getLines();
		if (lines != null && lines.size() > 0) {
			DynamicAdConfig config = node.getStyle().getConfig();
			float paddingTop = config.getTopSpacing();
			float paddingRight = config.getRightSpacing();
			float paddingBottom = config.getBottomSpacing();
			float paddingLeft = config.getLeftSpacing();
			float gap = config.getGap();
			String justifyContent = config.getJustifyContent();
			String contentAlign = config.getContentAlign();
			float startX = frame.left + paddingLeft;
			float startY = frame.top + paddingTop;
			// Example: a frame 300 wide with left padding 10, right padding 20 and gap 5 gives
			// innerWidth 270. availableWidth is then 260, because the gap is taken off twice.
			float innerWidth = frame.width - paddingLeft - paddingRight;
			float gapSize = gap * 2.0F;
			float availableWidth = innerWidth - gapSize;
			float availableHeight = frame.height - paddingTop - paddingBottom - gapSize;
			Point2 cursor = new Point2(startX, startY);
			if (frame.rows == null) {
				frame.rows = new ArrayList<>();
			}

			// Sum of the cached line heights; a line with no cached group size adds nothing.
			float totalHeight = 0.0F;
			for (List<LayoutNode> line : lines) {
				DynamicSizeCalculator.FrameSize lineSize = this.layout.getCachedGroup(line);
				if (lineSize != null) {
					totalHeight += lineSize.height;
				}
			}

			// Distribute the free vertical space between the lines
			float offsetY;
			float lineSpacing;
			// Free space is shared out only when the lines fit; overflowing content starts at the
			// top with no extra spacing. Example: availableHeight 200, totalHeight 140 and 2 lines
			// give an offset of 30 in the halving case and 60 in the end case. The equal-spacing
			// case gives 20 above and between lines, and the spread case 60 between lines, both
			// before normalizeSpacing.
			if (totalHeight < availableHeight) {
				if (TextUtils.equals(contentAlign, TextDecoder.decodeString(new byte[] {}, 100))) {
					offsetY = (availableHeight - totalHeight) / 2.0F;
					lineSpacing = 0.0F;
				} else if (!TextUtils.equals(contentAlign, StringDecoder.decodeString(new byte[] {}, 231))) {
					if (TextUtils.equals(contentAlign, StringDecoder.decodeString(new byte[] {}, 171))) {
						offsetY = LayoutUtils.normalizeSpacing((availableHeight - totalHeight) / (lines.size() + 1));
						lineSpacing = offsetY;
					} else {
						// A single line has no gap to spread space into, so the division by
						// lines.size() - 1 is avoided.
						if (TextUtils.equals(contentAlign, TextDecoder.decodeString(new byte[] {}, 81)) && lines.size() > 1) {
							lineSpacing = LayoutUtils.normalizeSpacing((availableHeight - totalHeight) / (lines.size() - 1));
						} else {
							lineSpacing = 0.0F;
						}
						offsetY = 0.0F;
					}
				} else {
					offsetY = availableHeight - totalHeight;
					lineSpacing = 0.0F;
				}
			} else {
				lineSpacing = 0.0F;
				offsetY = 0.0F;
			}

			cursor.y += offsetY;
			int index = 0;
			// index is incremented before use, so line n is stored at rows position n and position
			// 0 stays empty.
			while (index < lines.size()) {
				List<LayoutNode> line = lines.get(index);
				index++;
				// Appends enough empty lists for position index to exist. For example, on the
				// first line with no rows, missing is 2, which creates rows 0 and 1.
				if (index >= frame.rows.size()) {
					int missing = index - frame.rows.size() + 1;
					for (int k = 0; k < missing; k++) {
						frame.rows.add(new ArrayList<NodeFrame>());
					}
				}

				// Counts the width of in-flow children whose align does not match one specific
				// value. What the line has left over becomes each child's maxWidth.
				float fixedWidth = 0.0F;
				for (LayoutNode child : line) {
					DynamicAdConfig childConfig = child.getStyle().getConfig();
					String align = childConfig.getAlign();
					int layoutMode = childConfig.getLayoutMode();
					if (!TextUtils.equals(align, TextDecoder.decodeString(new byte[] {}, 110))
							&& layoutMode != 1 && layoutMode != 2) {
						DynamicSizeCalculator.FrameSize size = this.layout.getCachedSize(child);
						if (size != null) {
							fixedWidth += size.width;
						}
					}
				}

				// Clamped to zero so that an overfull line never gives children a negative maximum
				// width.
				float remainingWidth = Math.max(availableWidth - fixedWidth, 0.0F);
				// Unlike fixedWidth, this counts every in-flow child, and it drives the horizontal
				// distribution below.
				float lineWidth = 0.0F;
				for (LayoutNode child : line) {
					DynamicAdConfig childConfig = child.getStyle().getConfig();
					// Layout modes 1 and 2 are positioned absolutely and take no space in the line
					if (childConfig.getLayoutMode() != 1 && childConfig.getLayoutMode() != 2) {
						DynamicSizeCalculator.FrameSize size = this.layout.getCachedSize(child);
						if (size != null) {
							lineWidth += size.width;
						}
					}
				}

				// Distribute the free horizontal space inside the line
				float offsetX;
				float itemSpacing;
				// Uses the same scheme as the vertical one, applied per line. Example:
				// availableWidth 260, lineWidth 200 and 3 children give an offset of 30 when
				// halved and 60 at the end. Equal spacing puts 15 before and between children, and
				// the spread case puts 30 between children, both before normalizeSpacing.
				if (lineWidth < availableWidth) {
					if (TextUtils.equals(justifyContent, StringDecoder.decodeString(new byte[] {}, 134))) {
						offsetX = (availableWidth - lineWidth) / 2.0F;
						itemSpacing = 0.0F;
					} else if (TextUtils.equals(justifyContent, StringDecoder.decodeString(new byte[] {}, 245))) {
						offsetX = availableWidth - lineWidth;
						itemSpacing = 0.0F;
					} else if (TextUtils.equals(justifyContent, StringDecoder.decodeString(new byte[] {}, 24))) {
						offsetX = LayoutUtils.normalizeSpacing((availableWidth - lineWidth) / (line.size() + 1));
						itemSpacing = offsetX;
					} else if (TextUtils.equals(justifyContent, StringDecoder.decodeString(new byte[] {}, 15))
							&& line.size() > 1) {
						itemSpacing = LayoutUtils.normalizeSpacing((availableWidth - lineWidth) / (line.size() - 1.0F));
						offsetX = 0.0F;
					} else {
						offsetX = 0.0F;
						itemSpacing = 0.0F;
					}
				} else {
					offsetX = 0.0F;
					itemSpacing = 0.0F;
				}

				cursor.x += offsetX;
				// Height of the tallest in-flow child. Absolutely placed children count as 0 so
				// they never stretch the line.
				float lineHeight = 0.0F;
				for (LayoutNode child : line) {
					float childHeight = this.layout.getCachedSize(child) != null ? this.layout.getCachedSize(child).height : 0.0F;
					DynamicAdConfig childConfig = child.getStyle().getConfig();
					lineHeight = Math.max(lineHeight, childConfig.getLayoutMode() != 1 && childConfig.getLayoutMode() != 2 ? childHeight : 0.0F);
				}

				for (LayoutNode child : line) {
					DynamicSizeCalculator.FrameSize size = this.layout.getCachedSize(child);
					DynamicAdConfig childConfig = child.getStyle().getConfig();
					float marginTop = childConfig.getMarginTop();
					float marginRight = childConfig.getMarginRight();
					float marginBottom = childConfig.getMarginBottom();
					float marginLeft = childConfig.getMarginLeft();
					float childWidth;
					if (size == null) {
						childWidth = 0.0F;
					} else {
						childWidth = size.width;
					}
					float childHeight;
					if (size == null) {
						childHeight = 0.0F;
					} else {
						childHeight = size.height;
					}
					if (TextUtils.equals(node.getTag(), TextDecoder.decodeString(new byte[] {}, 232))) {
						groupIndex = index;
					}

					// Other children use the shared cursor object itself, and its position is read
					// at once, before the cursor moves on for the next child.
					Point2 position = childConfig.getLayoutMode() == 1
							? this.computeCoordinates(frame, childConfig, childWidth - marginRight - marginLeft, childHeight - marginTop - marginBottom) : cursor;
					if (childConfig.getLayoutMode() == 2) {
						position = this.computeFrameSize(childConfig, this.layout.getCachedSize(this.currentNode), new DynamicSizeCalculator.FrameSize(childWidth - marginRight - marginLeft, childHeight - marginTop - marginBottom));
					}

					// Align the child vertically inside its line
					String alignItems = config.getAlignItems();
					float alignOffsetY;
					if (lineHeight > childHeight && !TextUtils.equals(alignItems, StringDecoder.decodeString(new byte[] {}, 188))) {
						int hashCode = alignItems.hashCode();
						int alignment;
						if (hashCode != -1364013995) {
							if (hashCode == 1742952711
									&& alignItems.equals(StringDecoder.decodeString(new byte[] {}, 50))) {
								alignment = 1;
							} else {
								alignment = -1;
							}
						} else if (alignItems.equals(TextDecoder.decodeString(new byte[] {}, 110))) {
							alignment = 0;
						} else {
							alignment = -1;
						}

						if (alignment == 0) {
							alignOffsetY = (lineHeight - childHeight) / 2.0F;
						} else if (alignment == 1) {
							alignOffsetY = lineHeight - childHeight;
						} else {
							alignOffsetY = 0.0F;
						}
					} else {
						alignOffsetY = 0.0F;
					}

					// Margins shrink the box and shift its origin. A 100 by 40 child with margins
					// of 5 on every side gets a 90 by 30 frame, placed 5 right of and 5 below its
					// position.
					NodeFrame childFrame = new NodeFrame();
					childFrame.left = position.x + marginLeft;
					childFrame.top = position.y + marginTop + alignOffsetY;
					childFrame.width = childWidth - marginRight - marginLeft;
					childFrame.height = childHeight - marginTop - marginBottom;
					childFrame.name = frame.name + StringDecoder.decodeString(new byte[] {}, 163) + child.getTag();
					childFrame.parent = frame;
					childFrame.node = child;
					childFrame.maxWidth = remainingWidth;
					childFrame.group = line;
					child.setHeight(childFrame.left);
					childFrame.node.setWidth(childFrame.top);
					childFrame.node.setLeft(childFrame.width);
					childFrame.node.setBottom(childFrame.height);
					NodeFrame laidOut = layoutChildren(childFrame, groupIndex);
					// The child's subtree is complete before it is stored in its row.
					frame.rows.get(index).add(laidOut);
					// Only in-flow children move the cursor, by their full width plus the item
					// spacing.
					if (childConfig.getLayoutMode() != 1 && childConfig.getLayoutMode() != 2) {
						cursor.x = childWidth + itemSpacing + cursor.x;
					}
				}

				// The next line starts again at the padded left edge, below this line's tallest
				// child plus the line spacing.
				cursor.x = startX;
				cursor.y = lineHeight + lineSpacing + cursor.y;
			}

		}

		return frame;
	}

	public void setMaxSize(Bounds bounds) {
		this.maxSize = bounds;
	}

	/**
	 * Places a mode-1 child inside the frame. With isWidthFixed, x is frame.left plus
	 * getDefaultWidth(). Otherwise, with isShakeEnabled, x is the frame's right edge minus
	 * getOffsetX() and itemWidth; for example, left 10, width 300, offset 20 and item 100 give
	 * 190. y follows isHeightFixed and isAutoHeight in the same way. Depending on alignSelf, an
	 * axis can instead come from StringBuilderUtil.alignOffset with factor 2. An unmatched value
	 * keeps the frame's top-left corner.
	 */
	private Point2 computeCoordinates(NodeFrame frame, DynamicAdConfig config, float itemWidth, float itemHeight) {
		float x = frame.left;
		float y = frame.top;
		float left = config.getDefaultWidth();
		float top = config.getGravity();
		float right = config.getOffsetX();
		float bottom = config.getOffsetY();
		boolean hasLeft = config.isWidthFixed();
		boolean hasRight = config.isShakeEnabled();
		boolean hasTop = config.isHeightFixed();
		boolean hasBottom = config.isAutoHeight();
		String alignSelf = config.getAlignSelf();
		float width = frame.width;
		float height = frame.height;
		byte[] encoded = {122};
		if (TextUtils.equals(alignSelf, StringDecoder.decodeString(encoded, 61))) {
			x = hasLeft ? frame.left + left : hasRight ? frame.left + width - right - itemWidth : x;
			if (!hasTop) {
				if (hasBottom) {
					y = frame.top + height - bottom - itemHeight;
				}
			} else {
				y = frame.top + top;
			}
		} else if (!TextUtils.equals(alignSelf, StringDecoder.decodeString(new byte[] {}, 254))) {
			if (TextUtils.equals(alignSelf, StringDecoder.decodeString(new byte[] {}, 0))) {
				y = StringBuilderUtil.alignOffset(height, itemHeight, 2.0F, frame.top);
				x = hasLeft ? frame.left + left : hasRight ? frame.left + width - right - itemWidth : x;
			} else if (TextUtils.equals(alignSelf, StringDecoder.decodeString(new byte[] {}, 236))) {
				x = StringBuilderUtil.alignOffset(width, itemWidth, 2.0F, frame.left);
				y = StringBuilderUtil.alignOffset(height, itemHeight, 2.0F, frame.top);
			}
		} else {
			x = StringBuilderUtil.alignOffset(width, itemWidth, 2.0F, frame.left);
			if (!hasTop) {
				if (hasBottom) {
					y = frame.top + height - bottom - itemHeight;
				}
			} else {
				y = frame.top + top;
			}
		}
		return new Point2(x, y);
	}

	/**
	 * Places a mode-2 child against the root size, ignoring the parent frame, and an axis with
	 * neither flag becomes 0. For the right case, a nonzero maxSize.width is capped by the root
	 * width; for the bottom case, a nonzero maxSize.height replaces the root height. Example: root
	 * width 400, maxSize.width 0, offset 16 and item width 100 give x 284.
	 */
	private Point2 computeFrameSize(DynamicAdConfig config, DynamicSizeCalculator.FrameSize rootSize, DynamicSizeCalculator.FrameSize itemSize) {
		float x = config.getDefaultWidth();
		float y = config.getGravity();
		float right = config.getOffsetX();
		float bottom = config.getOffsetY();
		boolean hasLeft = config.isWidthFixed();
		boolean hasRight = config.isShakeEnabled();
		boolean hasTop = config.isHeightFixed();
		boolean hasBottom = config.isAutoHeight();
		if (!hasLeft) {
			if (hasRight) {
				float maxWidth = this.maxSize.width;
				x = (maxWidth != 0.0F ? Math.min(maxWidth, rootSize.width) : rootSize.width) - right - itemSize.width;
			} else {
				x = 0.0F;
			}
		}

		if (!hasTop) {
			if (hasBottom) {
				float maxHeight = this.maxSize.height;
				y = (maxHeight == 0.0F ? rootSize.height : maxHeight) - bottom - itemSize.height;
			} else {
				y = 0.0F;
			}
		}

		return new Point2(x, y);
	}

	/**
	 * Limits for mode-2 placement; a width or height of 0 means the root size is used instead.
	 */
	public static class Bounds {
		public float width;
		public float height;
		public float right;
	}
}
