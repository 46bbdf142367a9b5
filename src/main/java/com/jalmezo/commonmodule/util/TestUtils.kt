/*
 * Holds fixed test input. RedPacketData is a JSON sample of a red packet payload kept as a string
 * constant, and getTestData normalizes JSON text by stripping whitespace and unescaping slashes.
 */
package com.jalmezo.commonmodule.util

object TestUtils {

    /**
     * Removes every whitespace character and every asterisk, because the character class lists \s,
     * *, tab, newline and carriage return. It then turns each backslash-slash pair into a plain
     * slash. Spaces inside JSON string values are removed as well, so a value containing a space
     * comes back joined. The trailing newline of RedPacketData is dropped too.
     */
    fun getTestData(string:String):String{
        // The first replace takes a regex. The second is a plain string replace, so its backslash
        // is matched literally: for example, img\/x.png becomes img/x.png.
        return string.replace("[\\s*\t\n\r]".toRegex(),"").replace("\\/","/")
    }

      /**
       * The top-level object carries bizCode, type, packetId and a redPacketInfos array of five
       * entries. Each entry has its own countdownTime (20, 9, 8, 7, 6), a winUserId from 10001 to
       * 10005, totalEnergy, userLevel, sex, its own packetId from 111111 to 111115, and a
       * totalCountdownTime of 300. Each entry also has a dynamicResource object of frame asset
       * URLs in svga, pag and png form, with an empty entryStripSvgaUrl. The string is built by
       * joining one literal per entry, and it ends with a newline.
       */
      val RedPacketData="{\"bizCode\":\"red_packet_biz_001\",\"type\":8,\"packetId\":123456789,\"redPacketInfos\":[" +
        "{\"countdownTime\":20,\"winUserId\":10001,\"winUserName\":\"红包用户1\",\"winUserPic\":\"https://img.cdn.example/d0/videolivecover/aliyunupload/2025/06/19/16/pic_17503233624827347cacef4e64839b73604ce410a065b.jpg\",\"dynamicResource\":{\"entryStripSvgaUrl\":\"\",\"userPicFrameSvgaUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/04/28/b0dac9a1-cc6d-4279-9420-b812c525ce73.svga\",\"userPicFramePagUrl\":\"https://img.cdn.example/aliyun_oss/gift/image/2023/07/14/9f218fa3-968d-4762-9743-72f276ca06f2.pag\",\"userPicFrameUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/07/08/5fdcc229-195a-466b-bf58-2958b86b14ce.png\"},\"totalEnergy\":5000,\"userLevel\":5,\"sex\":1,\"packetId\":111111,\"totalCountdownTime\":300}," +
        "{\"countdownTime\":9,\"winUserId\":10002,\"winUserName\":\"红包用户2\",\"winUserPic\":\"https://img.cdn.example/d0/videolivecover/aliyunupload/2025/06/19/16/pic_17503233624827347cacef4e64839b73604ce410a065b.jpg\",\"dynamicResource\":{\"entryStripSvgaUrl\":\"\",\"userPicFrameSvgaUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/04/28/b0dac9a1-cc6d-4279-9420-b812c525ce73.svga\",\"userPicFramePagUrl\":\"https://img.cdn.example/aliyun_oss/gift/image/2023/07/14/9f218fa3-968d-4762-9743-72f276ca06f2.pag\",\"userPicFrameUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/07/08/5fdcc229-195a-466b-bf58-2958b86b14ce.png\"},\"totalEnergy\":3000,\"userLevel\":3,\"sex\":2,\"packetId\":111112,\"totalCountdownTime\":300}," +
        "{\"countdownTime\":8,\"winUserId\":10003,\"winUserName\":\"红包用户3\",\"winUserPic\":\"https://img.cdn.example/d0/videolivecover/aliyunupload/2025/06/19/16/pic_17503233624827347cacef4e64839b73604ce410a065b.jpg\",\"dynamicResource\":{\"entryStripSvgaUrl\":\"\",\"userPicFrameSvgaUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/04/28/b0dac9a1-cc6d-4279-9420-b812c525ce73.svga\",\"userPicFramePagUrl\":\"https://img.cdn.example/aliyun_oss/gift/image/2023/07/14/9f218fa3-968d-4762-9743-72f276ca06f2.pag\",\"userPicFrameUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/07/08/5fdcc229-195a-466b-bf58-2958b86b14ce.png\"},\"totalEnergy\":8000,\"userLevel\":7,\"sex\":1,\"packetId\":111113,\"totalCountdownTime\":300}," +
        "{\"countdownTime\":7,\"winUserId\":10004,\"winUserName\":\"红包用户4\",\"winUserPic\":\"https://img.cdn.example/d0/videolivecover/aliyunupload/2025/06/19/16/pic_17503233624827347cacef4e64839b73604ce410a065b.jpg\",\"dynamicResource\":{\"entryStripSvgaUrl\":\"\",\"userPicFrameSvgaUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/04/28/b0dac9a1-cc6d-4279-9420-b812c525ce73.svga\",\"userPicFramePagUrl\":\"https://img.cdn.example/aliyun_oss/gift/image/2023/07/14/9f218fa3-968d-4762-9743-72f276ca06f2.pag\",\"userPicFrameUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/07/08/5fdcc229-195a-466b-bf58-2958b86b14ce.png\"},\"totalEnergy\":2500,\"userLevel\":2,\"sex\":2,\"packetId\":111114,\"totalCountdownTime\":300}," +
        "{\"countdownTime\":6,\"winUserId\":10005,\"winUserName\":\"红包用户5\",\"winUserPic\":\"https://img.cdn.example/d0/videolivecover/aliyunupload/2025/06/19/16/pic_17503233624827347cacef4e64839b73604ce410a065b.jpg\",\"dynamicResource\":{\"entryStripSvgaUrl\":\"\",\"userPicFrameSvgaUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/04/28/b0dac9a1-cc6d-4279-9420-b812c525ce73.svga\",\"userPicFramePagUrl\":\"https://img.cdn.example/aliyun_oss/gift/image/2023/07/14/9f218fa3-968d-4762-9743-72f276ca06f2.pag\",\"userPicFrameUrl\":\"https://img.cdn.example/aliyun_oss/test/gift/image/2023/07/08/5fdcc229-195a-466b-bf58-2958b86b14ce.png\"},\"totalEnergy\":6000,\"userLevel\":6,\"sex\":1,\"packetId\":111115,\"totalCountdownTime\":300}" +
        "]}\n"
     }
