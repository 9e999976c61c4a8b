/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.yy.mobile.sdkwrapper.yylive.media.event;

public class NotifyForwardStatusInfoEventArgs {
}
