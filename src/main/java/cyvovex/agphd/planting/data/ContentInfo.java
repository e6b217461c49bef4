/*
 * Holds a content reply: a success flag and a nested Data whose content string carries the page
 * HTML; they start as false and null.
 */
package cyvovex.agphd.planting.data;

/**
 * The content server's answer: {"success": true, "data": {"content": "<p>HTML</p>"}}.
 */
public class ContentInfo {

    private boolean success;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private String content;

        public String getContent() {
            return content;
        }
    }

}
