package com.pelvivel.jk.weather.news.bean;

import java.util.List;

/**
 * Reply of the news channel-list request: code 0 with the channels in tab order; code 24 when the
 * request's timestamp is too far from the server's clock (the caller retries with the server time).
 */
public class ChannelListBean {
    private int code;
    private String status;
    private List<ChannelsBean> channels;

    public int getCode() {
        return code;
    }

    public List<ChannelsBean> getChannels() {
        return channels;
    }

    /** One channel: its id (sent back when its feed is requested) and its tab title. */
    public static class ChannelsBean {
        private String channel_id;
        private String channel_name;

        public String getChannel_id() {
            return channel_id;
        }

        public String getChannel_name() {
            return channel_name;
        }
    }
}
