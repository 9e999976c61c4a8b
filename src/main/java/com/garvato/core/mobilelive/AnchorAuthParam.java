/*
 * An empty class holding no fields and declaring no methods whatsoever.
 */
package com.garvato.core.mobilelive;

public class AnchorAuthParam {
}
