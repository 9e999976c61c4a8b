/*
 * An empty class with no state and no methods of its own.
 */
package com.yy.mobile.ui.meidabasicvideoview;

public class MediaVideoModeInfo {
}
