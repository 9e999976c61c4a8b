/*
 * Stand-in for the SVGA player's Glide plugin, which no registry here serves. asSVGA() has Glide
 * fetch the file into its disk cache and hands over the cached file when done; decoding SVGA
 * animations belongs to the player, a renderer, and is not rebuilt here.
 */
package com.opensource.svgaplayer.glideplugin

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import java.io.File

fun RequestManager.asSVGA(): RequestBuilder<File> = downloadOnly()
