/*
 * An empty class: it carries no fields and defines no methods.
 */
package com.yy.mobile.plugin.main.events;

public class IMobileLiveClient_onGetAnchorAuth_EventArgs {
}
