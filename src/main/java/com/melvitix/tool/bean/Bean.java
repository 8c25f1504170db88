/*
 * getMsg turns a null message into an empty string, while getCode and getData return the fields as
 * stored, so data can be null and code 0 when unset.
 */
package com.melvitix.tool.bean;

/**
 * Response envelope of every endpoint: {"code":200,"msg":"...","data":...}. 200 = success.
 */
public class Bean<T> {

    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
