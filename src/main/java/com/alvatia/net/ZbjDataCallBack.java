package com.alvatia.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives the parsed response of one request. status is 0 on success; the class of T, read from
 * the subclass's type argument, is what the response JSON is parsed into.
 */
public abstract class ZbjDataCallBack<T> {

	public abstract void onComplete(int status, T data, String msg);

	@SuppressWarnings("unchecked")
	public Class<T> getGenericType() {
		Class<?> clazz = getClass();
		while (clazz != null && clazz != Object.class) {
			Type type = clazz.getGenericSuperclass();
			if (type instanceof ParameterizedType
					&& ((ParameterizedType) type).getRawType() == ZbjDataCallBack.class) {
				Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
				if (arg instanceof Class) {
					return (Class<T>) arg;
				}
				if (arg instanceof ParameterizedType) {
					return (Class<T>) ((ParameterizedType) arg).getRawType();
				}
				break;
			}
			clazz = clazz.getSuperclass();
		}
		return (Class<T>) ZbjResponse.class;
	}
}
