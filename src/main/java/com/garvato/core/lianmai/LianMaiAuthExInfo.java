/*
 * An empty class that declares no fields, constructors or methods.
 */
package com.garvato.core.lianmai;

public class LianMaiAuthExInfo {
}
