/*
 * Stand-in for the secret-keys library, which hides the app's strings. It holds no secrets and
 * decodes nothing: every key reads as empty.
 */
package com.u.securekeys;

public class SecureEnvironment {
    public static String a(String key) {
        return "";
    }
}
