/*
 * An empty interface; it declares no methods for implementers to supply.
 */
package com.garvato.core.lianmai;

public interface ILianMaiCore {
}
