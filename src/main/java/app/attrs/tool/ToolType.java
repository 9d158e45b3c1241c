/*
 * Kinds of editor tool; EditorFragment.onToolClick ignores SHARE.
 */
package app.attrs.tool;

public enum ToolType {
    TEXT, BG_COLOR, IMAGES, OPACITY, SHARE, SAVE, COPY_TEXT, SHARE_TEXT, SHARE_AS_IMAGE
}
