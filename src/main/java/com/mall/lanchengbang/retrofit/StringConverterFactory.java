/*
 * Supplies Retrofit converters that map request and response bodies through Gson type adapters,
 * wrapping each adapter in the Decode request and response converter classes. The create() methods
 * are the only way to build one, with either a default Gson or one the caller supplies.
 */
package com.mall.lanchengbang.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.mall.lanchengbang.retrofit.convert.DecodeRequestBodyConverter;
import com.mall.lanchengbang.retrofit.convert.DecodeResponseBodyConverter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StringConverterFactory extends Converter.Factory {

    private final Gson gson;

    public static StringConverterFactory create() {
        return create(new Gson());
    }

    public static StringConverterFactory create(Gson gson) {
        return new StringConverterFactory(gson);
    }

    private StringConverterFactory(Gson gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returns a converter for every type and never null. Once this factory is registered,
        // Retrofit never asks a factory added after it to convert a request body.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new DecodeRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Responses are handled the same way, except that only the adapter is passed on and not
        // the Gson instance.
        return new DecodeResponseBodyConverter<>(adapter);
    }

}
