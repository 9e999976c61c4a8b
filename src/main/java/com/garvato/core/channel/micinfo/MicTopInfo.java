/*
 * An empty class with no fields, constructors or methods declared.
 */
package com.garvato.core.channel.micinfo;

public class MicTopInfo {
}
