/*
 * Maps a List<ChapterList> entity property to one JSON text column for greenDAO. It writes with
 * JsonHolder.toJson and reads back with JsonHolder's shared Gson.
 */
package com.taltario.comic.mvvm.model.bean.dto.convert;

import app.tool.core.util.JsonHolder;

import com.google.gson.reflect.TypeToken;
import com.taltario.comic.mvvm.model.bean.ChapterList;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

public class ChapterListConvert implements PropertyConverter<List<ChapterList>, String> {

    @Override
    public String convertToDatabaseValue(List<ChapterList> entityProperty) {
        //存储数据库
        return JsonHolder.toJson(entityProperty);
    }

    @Override
    public List<ChapterList> convertToEntityProperty(String databaseValue) {
        //查询
        Type type = new TypeToken<List<ChapterList>>() {
        }.getType();
        // The TypeToken keeps the element type past erasure, so Gson builds ChapterList objects
        // rather than maps.
        return JsonHolder.gson.fromJson(databaseValue, type);
    }
}
