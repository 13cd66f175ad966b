/*
 * Maps a carrier code held in shared static state to a display name in Chinese. The public static
 * fields are mutable and act as one program-wide record of the current query, so any code can
 * change them and every thread sees the same values, since none of them are guarded by
 * synchronization. getCarrierName reads only carrierCode, so carrierCode must be assigned before a
 * name is requested; otherwise its initial empty string is what comes back. defaultCarrier holds a
 * code that the lookup recognizes, but getCarrierName never reads it. The carriers list is a raw
 * List, so its element type is not checked.
 */
package com.selvevik.shunfeng.a;

import java.util.ArrayList;
import java.util.List;

/**
 * 快递公司。
 */
public final class Carriers {

    /** 默认的快递公司 */
    public static String defaultCarrier = "shunfeng";

    /** 要查询的快递单号 */
    public static String trackingNumber = "";

    /** 快递公司所对应的代码 */
    public static String carrierCode = "";

    /** 快递公司数据 */
    public static List carriers = new ArrayList();

    /** 返回当前快递公司代码对应的中文名称，未知的代码原样返回 */
    public static String getCarrierName () {

        // The chain compares carrierCode with each literal in order using case-sensitive
        // String.equals and stops at the first match. A code listed more than once therefore
        // always yields its earliest name, and its later entries are never reached. A code with no
        // match, including one that differs only in letter case, falls through to the final branch
        // and comes back unchanged; for example, "abc" returns "abc" and the initial empty string
        // returns "". An unknown code is compared against every entry before falling through. If
        // carrierCode is set to null, the first equals call throws NullPointerException.
        return carrierCode.equals("sf") ? "顺丰" :
                carrierCode.equals("ems") ? "EMS" :
                carrierCode.equals("sto") ? "申通" :
                carrierCode.equals("yto") ? "圆通" :
                carrierCode.equals("yd") ? "韵达" :
                carrierCode.equals("zto") ? "中通" :
                carrierCode.equals("tt") ? "天天" :
                carrierCode.equals("zjs") ? "宅急送" :
                carrierCode.equals("post") ? "挂号信" :
                carrierCode.equals("ht") ? "汇通" :
                carrierCode.equals("zeny") ? "增益" :
                carrierCode.equals("xfh") ? "飞豹" :
                carrierCode.equals("us") ? "优速" :
                carrierCode.equals("nd") ? "能达" :
                carrierCode.equals("sure") ? "速尔" :
                carrierCode.equals("deppon") ? "德邦" :
                carrierCode.equals("xf") ? "信丰" :
                carrierCode.equals("jiaji") ? "佳吉" :
                carrierCode.equals("gto365") ? "国通" :
                carrierCode.equals("jiayi") ? "佳怡" :
                carrierCode.equals("qfkd") ? "全峰" :
                carrierCode.equals("hoau") ? "华宇" :
                carrierCode.equals("lb") ? "龙邦" :
                carrierCode.equals("fkd") ? "飞康达" :
                carrierCode.equals("lts") ? "联昊通" :
                carrierCode.equals("ytkd") ? "运通" :
                carrierCode.equals("lutong") ? "路通" :
                carrierCode.equals("yzxb") ? "邮政小包" :
                carrierCode.equals("kj") ? "快捷" :
                carrierCode.equals("jet") ? "捷特" :
                carrierCode.equals("xbwl") ? "新邦" :
                carrierCode.equals("qrt") ? "全日通" :
                carrierCode.equals("ywf") ? "源伟丰" :
                carrierCode.equals("anjie") ? "安捷" :
                carrierCode.equals("fengda") ? "丰达" :
                carrierCode.equals("apex100") ? "全一" :
                carrierCode.equals("fec") ? "银捷" :
                carrierCode.equals("rfd") ? "如风达" :
                carrierCode.equals("socl") ? "城市之星" :
                carrierCode.equals("shenghui") ? "盛辉" :
                carrierCode.equals("ycgwl") ? "远成" :
                carrierCode.equals("ebon") ? "一邦" :
                carrierCode.equals("auspost") ? "澳大利亚邮政" :
                carrierCode.equals("aae") ? "AAE" :
                carrierCode.equals("anxindakuaixi") ? "安信达" :
                carrierCode.equals("huitongkuaidi") ? "百世汇通" :
                carrierCode.equals("baifudongfang") ? "百福东方" :
                carrierCode.equals("bht") ? "BHT" :
                carrierCode.equals("youzhengguonei") ? "包裹/平邮/挂号信" :
                carrierCode.equals("bangsongwuliu") ? "邦送物流" :
                carrierCode.equals("cces") ? "希伊艾斯" :
                carrierCode.equals("coe") ? "中国东方" :
                carrierCode.equals("chuanxiwuliu") ? "传喜物流" :
                carrierCode.equals("canpost") ? "加拿大邮政Canada Post" :
                carrierCode.equals("canpostfr") ? "加拿大邮政Canada Post" :
                carrierCode.equals("datianwuliu") ? "大田物流" :
                carrierCode.equals("debangwuliu") ? "德邦物流" :
                carrierCode.equals("dpex") ? "DPEX" :
                carrierCode.equals("dhl") ? "DHL-中国件-中文结果" :
                carrierCode.equals("dhlen") ? "DHL-国际件-英文结果" :
                carrierCode.equals("dhlde") ? "DHL-德国件-德文结果" :
                carrierCode.equals("dsukuaidi") ? "D速快递" :
                carrierCode.equals("disifang") ? "递四方" :
                carrierCode.equals("ems") ? "EMS" :
                carrierCode.equals("ems") ? "E邮宝" :
                carrierCode.equals("emsen") ? "EMS" :
                carrierCode.equals("emsguoji") ? "EMS-" :
                carrierCode.equals("emsinten") ? "EMS-" :
                carrierCode.equals("fedex") ? "Fedex-国际件-英文结果" :
                carrierCode.equals("fedexcn") ? "Fedex-国际件-中文结果" :
                carrierCode.equals("fedexus") ? "Fedex-美国件-英文结果" :
                carrierCode.equals("feikangda") ? "飞康达物流" :
                carrierCode.equals("feikuaida") ? "飞快达" :
                carrierCode.equals("rufengda") ? "凡客如风达" :
                carrierCode.equals("fengxingtianxia") ? "风行天下" :
                carrierCode.equals("feibaokuaidi") ? "飞豹快递" :
                carrierCode.equals("ganzhongnengda") ? "港中能达" :
                carrierCode.equals("guotongkuaidi") ? "国通快递" :
                carrierCode.equals("guangdongyouzhengwuliu") ? "广东邮政" :
                carrierCode.equals("youzhengguonei") ? "挂号信" :
                carrierCode.equals("youzhengguonei") ? "国内邮件" :
                carrierCode.equals("youzhengguoji") ? "国际邮件" :
                carrierCode.equals("gls") ? "GLS" :
                carrierCode.equals("gongsuda") ? "共速达" :
                carrierCode.equals("huitongkuaidi") ? "汇通快运" :
                carrierCode.equals("huiqiangkuaidi") ? "汇强快递" :
                carrierCode.equals("tiandihuayu") ? "华宇物流" :
                carrierCode.equals("hengluwuliu") ? "恒路物流" :
                carrierCode.equals("huaxialongwuliu") ? "华夏龙" :
                carrierCode.equals("tiantian") ? "海航天天" :
                carrierCode.equals("haiwaihuanqiu") ? "海外环球" :
                carrierCode.equals("hebeijianhua") ? "河北建华" :
                carrierCode.equals("haimengsudi") ? "海盟速递" :
                carrierCode.equals("huaqikuaiyun") ? "华企快运" :
                carrierCode.equals("haihongwangsong") ? "山东海红" :
                carrierCode.equals("jiajiwuliu") ? "佳吉物流" :
                carrierCode.equals("jiayiwuliu") ? "佳怡物流" :
                carrierCode.equals("jiayunmeiwuliu") ? "加运美" :
                carrierCode.equals("jinguangsudikuaijian") ? "京广速递" :
                carrierCode.equals("jixianda") ? "急先达" :
                carrierCode.equals("jinyuekuaidi") ? "晋越快递" :
                carrierCode.equals("jietekuaidi") ? "捷特快递" :
                carrierCode.equals("jindawuliu") ? "金大物流" :
                carrierCode.equals("jialidatong") ? "嘉里大通" :
                carrierCode.equals("kuaijiesudi") ? "快捷速递" :
                carrierCode.equals("kangliwuliu") ? "康力物流" :
                carrierCode.equals("kuayue") ? "跨越物流" :
                carrierCode.equals("lianhaowuliu") ? "联昊通" :
                carrierCode.equals("longbanwuliu") ? "龙邦物流" :
                carrierCode.equals("lanbiaokuaidi") ? "蓝镖快递" :
                carrierCode.equals("lejiedi") ? "乐捷递" :
                carrierCode.equals("lianbangkuaidi") ? "联邦快递" :
                carrierCode.equals("lianbangkuaidien") ? "联邦快递" :
                carrierCode.equals("lijisong") ? "立即送" :
                carrierCode.equals("longlangkuaidi") ? "隆浪快递" :
                carrierCode.equals("menduimen") ? "门对门" :
                carrierCode.equals("meiguokuaidi") ? "美国快递" :
                carrierCode.equals("mingliangwuliu") ? "明亮物流" :
                carrierCode.equals("ocs") ? "OCS" :
                carrierCode.equals("ontrac") ? "onTrac" :
                carrierCode.equals("quanchenkuaidi") ? "全晨快递" :
                carrierCode.equals("quanjitong") ? "全际通" :
                carrierCode.equals("quanritongkuaidi") ? "全日通" :
                carrierCode.equals("quanyikuaidi") ? "全一快递" :
                carrierCode.equals("quanfengkuaidi") ? "全峰快递" :
                carrierCode.equals("sevendays") ? "七天连锁" :
                carrierCode.equals("rufengda") ? "如风达快递" :
                carrierCode.equals("shentong") ? "伸通" :
                carrierCode.equals("shunfeng") ? "顺丰速递" :
                carrierCode.equals("shunfengen") ? "顺丰" :
                carrierCode.equals("santaisudi") ? "三态速递" :
                carrierCode.equals("shenghuiwuliu") ? "盛辉物流" :
                carrierCode.equals("suer") ? "速尔物流" :
                carrierCode.equals("shengfengwuliu") ? "盛丰物流" :
                carrierCode.equals("shangda") ? "上大物流" :
                carrierCode.equals("santaisudi") ? "三态速递" :
                carrierCode.equals("haihongwangsong") ? "山东海红" :
                carrierCode.equals("saiaodi") ? "赛澳递" :
                carrierCode.equals("haihongwangsong") ? "山东海红" :
                carrierCode.equals("sxhongmajia") ? "山西红马甲" :
                carrierCode.equals("shenganwuliu") ? "圣安物流" :
                carrierCode.equals("suijiawuliu") ? "穗佳物流" :
                carrierCode.equals("tiandihuayu") ? "天地华宇" :
                carrierCode.equals("tiantian") ? "天天快递" :
                carrierCode.equals("tnt") ? "TNT" :
                carrierCode.equals("tnten") ? "TNT" :
                carrierCode.equals("tonghetianxia") ? "通和天下" :
                carrierCode.equals("ups") ? "UPS" :
                carrierCode.equals("upsen") ? "UPS" :
                carrierCode.equals("youshuwuliu") ? "优速物流" :
                carrierCode.equals("usps") ? "USPS" :
                carrierCode.equals("wanjiawuliu") ? "万家物流" :
                carrierCode.equals("wanxiangwuliu") ? "万象物流" :
                carrierCode.equals("weitepai") ? "微特派" :
                carrierCode.equals("xinbangwuliu") ? "新邦物流" :
                carrierCode.equals("xinfengwuliu") ? "信丰物流" :
                carrierCode.equals("xingchengjibian") ? "星晨急便" :
                carrierCode.equals("xinhongyukuaidi") ? "鑫飞鸿" :
                carrierCode.equals("cces") ? "希伊艾斯" :
                carrierCode.equals("xinbangwuliu") ? "新邦物流" :
                carrierCode.equals("neweggozzo") ? "新蛋奥硕物流" :
                carrierCode.equals("hkpost") ? "香港邮政" :
                carrierCode.equals("yuantong") ? "圆通速递" :
                carrierCode.equals("yunda") ? "韵达快运" :
                carrierCode.equals("yuntongkuaidi") ? "运通快递" :
                carrierCode.equals("youzhengguonei") ? "邮政小包" :
                carrierCode.equals("youzhengguoji") ? "邮政小包" :
                carrierCode.equals("yuanchengwuliu") ? "远成物流" :
                carrierCode.equals("yafengsudi") ? "亚风速递" :
                carrierCode.equals("yibangwuliu") ? "一邦速递" :
                carrierCode.equals("youshuwuliu") ? "优速物流" :
                carrierCode.equals("yuanweifeng") ? "源伟丰快递" :
                carrierCode.equals("yuanzhijiecheng") ? "元智捷诚" :
                carrierCode.equals("yuefengwuliu") ? "越丰物流" :
                carrierCode.equals("yuananda") ? "源安达" :
                carrierCode.equals("yuanfeihangwuliu") ? "原飞航" :
                carrierCode.equals("zhongxinda") ? "忠信达快递" :
                carrierCode.equals("zhimakaimen") ? "芝麻开门" :
                carrierCode.equals("yinjiesudi") ? "银捷速递" :
                carrierCode.equals("yitongfeihong") ? "一统飞鸿" :
                carrierCode.equals("zhongtong") ? "中通速递" :
                carrierCode.equals("zhaijisong") ? "宅急送" :
                carrierCode.equals("zhongyouwuliu") ? "中邮物流" :
                carrierCode.equals("zhongxinda") ? "忠信达" :
                carrierCode.equals("zhongsukuaidi") ? "中速快件" :
                carrierCode.equals("zhimakaimen") ? "芝麻开门" :
                carrierCode.equals("zhengzhoujianhua") ? "郑州建华" :
                carrierCode.equals("zhongtianwanyun") ? "中天万运" :
                carrierCode;
    } // end getCarrierName
} // end Carriers
