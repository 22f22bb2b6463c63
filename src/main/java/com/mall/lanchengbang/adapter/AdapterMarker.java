package com.mall.lanchengbang.adapter;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface AdapterMarker {
}
