/*
 * An empty interface with no methods, so implementing it requires nothing.
 */
package com.garvato.core.mobilelive;

public interface IMobileLiveCore {
}
