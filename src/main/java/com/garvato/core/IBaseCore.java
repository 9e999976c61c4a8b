/*
 * An empty interface that declares no methods or constants at all.
 */
package com.garvato.core;

public interface IBaseCore {
}
