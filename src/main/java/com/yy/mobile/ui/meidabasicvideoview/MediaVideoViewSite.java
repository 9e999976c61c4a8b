/*
 * An empty class; nothing is declared inside its body at all.
 */
package com.yy.mobile.ui.meidabasicvideoview;

public class MediaVideoViewSite {
}
