/*
 * Describes a table column by name, SQL type and cursor index, and nests integer flag values
 * stored in status columns.
 */
package com.telnoren.database.data;

public interface Field {

	public String type();

	public int index();
	
	/**
	 * Enum implementations satisfy this with each constant's built-in name.
	 */
	public String name();
	public static class Status{
		
        public static final int DELETED_NO = 0;		//未删除
        
        public static final int DELETED_YES = 1;	//已删除
        
        public static final int SYSTEM_TYPE = 0;    //系统提醒
        
        public static final int CUSTOM_TYPE = 1;    //自定义提醒类型
        
        public static final int HIDDEN_NO = 0;      //未隐藏
        
        public static final int HIDDEN_YES = 1;     //已隐藏
        
        public static final int DEFAULT_NATIVE = 1; //默认第一个类型
        
        public static final int Remind_OFF = 0;     //未提醒
        
        public static final int Remind_ON = 1;     //已提醒
	}
}
