/*
 * Stores a List<String> entity property in greenDAO as one JSON array string, written by
 * JsonHolder.toJson and read back through JsonHolder's Gson.
 */
package com.taltario.comic.mvvm.model.bean.dto.convert;

import app.tool.core.util.JsonHolder;

import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;
import java.util.List;

public class StringConvert implements PropertyConverter<List<String>, String> {

	@Override
	public String convertToDatabaseValue(List<String> entityProperty) {
		//存储数据库
		return JsonHolder.toJson(entityProperty);
	}

	@Override
	public List<String> convertToEntityProperty(String databaseValue) {
		//查询
		Type type = new TypeToken<List<String>>() {
		}.getType();
		// The TypeToken carries List<String>, so each array element comes back as a String.
		return JsonHolder.gson.fromJson(databaseValue, type);
	}
}
