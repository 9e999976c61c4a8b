/*
 * An empty class that declares no fields or behaviour of its own.
 */
package com.garvato.core.user;

public class UserInfo {
}
