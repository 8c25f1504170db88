/*
 * Stores a Comic entity property in greenDAO as a JSON string, written by JsonHolder.toJson and
 * parsed back with JsonHolder's Gson.
 */
package com.taltario.comic.mvvm.model.bean.dto.convert;

import app.tool.core.util.JsonHolder;

import com.google.gson.reflect.TypeToken;
import com.taltario.comic.mvvm.model.bean.Comic;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

public class ComicConvert implements PropertyConverter<Comic, String> {

	@Override
	public String convertToDatabaseValue(Comic entityProperty) {
		//存储数据库
		return JsonHolder.toJson(entityProperty);
	}

	@Override
	public Comic convertToEntityProperty(String databaseValue) {
		//查询
		Type type = new TypeToken<Comic>() {
		}.getType();
		// Stored rows are parsed against Comic's current fields, and Gson skips JSON keys that
		// Comic no longer has.
		return JsonHolder.gson.fromJson(databaseValue, type);
	}
}
