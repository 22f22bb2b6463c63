/*
 * A package-private class with no members.
 */
package com.mall.lanchengbang.utils;

class EmptyHolder {}
