package com.selvevik.ad.model.obj;

/**
 * 服务器返回的新版本信息。
 */
public class Update {
	/** 包名 */
	public String packageName;
	/** 版本号 */
	public int versionCode;
	/** 更新说明 */
	public String description;
	/** 下载地址 */
	public String download_url;
	/** 版本名 */
	public String version;
	/** 发布日期 */
	public String date;
	/** 两次提醒之间的小时数 */
	public int ut;
	/** 应用名称 */
	public String appName;
}
