package com.dorravan.swapop.data.source.remote.tool;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 用于获取 Retrofit 方法返回 Type
 */
public final class ParameterizedTypeImpl implements ParameterizedType {

    /**
     * This is the only type argument. The described type is Call<argumentType>.
     */
    public final Type argumentType;

    public ParameterizedTypeImpl(Type argumentType) {
        this.argumentType = argumentType;
    }

    /**
     * Returns a new one-element array on every call, so a caller that changes it leaves this
     * object unchanged.
     */
    @Override
    public final Type[] getActualTypeArguments() {
        return new Type[]{argumentType};
    }

    /**
     * Null marks Call as a top-level type with no enclosing owner.
     */
    @Override
    public final Type getOwnerType() {
        return null;
    }

    @Override
    public final Type getRawType() {
        return retrofit2.Call.class;
    }
}
