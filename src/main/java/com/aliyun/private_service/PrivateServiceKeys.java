/*
 * PrivateServiceKeys keeps one static int, KEY, which stays at 0 until something sets it.
 */
package com.aliyun.private_service;

public class PrivateServiceKeys {
    public static int KEY;
}
