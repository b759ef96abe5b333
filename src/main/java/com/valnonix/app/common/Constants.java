/*
 * Gathers app-wide constants: a result code, a request code, share-platform codes, and two enums
 * that pair numeric type codes with a meaning.
 */
package com.valnonix.app.common;

/**
 * <p>保存使用到的静态常量的类</p>
 */
public class Constants {

    /**
     * 请求返回是成功还是失败
     */
    public static final int REQUEST_RESULT_STATUS_SUCCESS = 0;

    public static final int ACTIVITY_REQUEST_REFREASH_CODE = 4;

    /**
     * 分享到微信朋友圈
     */
    public static final int SHARE_PLATFORM_WECHAT_CIRCLE = 1;

    /**
     * 分享到微信好友
     */
    public static final int SHARE_PLATFORM_WECHAT_FRIEND = 2;

    /**
     * Slider kinds with the numeric codes 0 to 2.
     */
    public enum SliderTypeEnum {
        startad(0),
        venus(1),
        mars(2);

        private int type;

        SliderTypeEnum(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * News categories, each with a numeric code from 1 to 14 and a display label.
     */
    public enum NewsTypeEnum {
        type_1(1, "萝莉"),
        type_2(2, "宅女"),
        type_3(3, "御姐"),
        type_4(4, "人妻"),
        type_5(5, "女神"),
        type_6(6, "文艺青年"),
        type_7(7, "大玩具"),
        type_8(8, "SA GIRL"),
        type_9(9, "男生秘籍"),
        type_10(10, "吃喝玩乐"),
        type_11(11, "小玩具"),
        type_12(12, "修身养性"),
        type_13(13, "态度"),
        type_14(14, "saclub首页");
        private int type;
        private String name;

        NewsTypeEnum(int type, String name) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        /**
         * Searches all values one by one for the code; an unknown code such as 15 returns null, so
         * callers must check for it.
         */
        public static NewsTypeEnum getByType(int type) {

            for (NewsTypeEnum newsType : NewsTypeEnum.values()) {
                if (newsType.getType() == type) {
                    return newsType;
                }
            }
            return null;
        }
    }
}
