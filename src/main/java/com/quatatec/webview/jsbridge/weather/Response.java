/*
 * A generic reply envelope holding code, message and data, turned into JSON by Gson. success sets
 * code 200 and an empty message; fail sets the given code and message and leaves data null.
 */
package com.quatatec.webview.jsbridge.weather;

import com.google.gson.Gson;

public class Response<T> {
    public int code;
    public String msg;
    public T data;

    public static <T> Response<T> success(T data){
        Response<T> response = new Response<>();
        response.code = 200;
        response.msg = "";
        response.data = data;
        return response;
    }


    public static Response<String> fail(int code, String msg){
        Response<String> response = new Response<>();
        response.code = code;
        response.msg = msg;
        return response;
    }


    public String toJson(){
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
