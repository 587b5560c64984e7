package com.by.yuquan.base.liftful;

/**
 * Result of a service call: success when the server answered, fail on a network or HTTP error.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
