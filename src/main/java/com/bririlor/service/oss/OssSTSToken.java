package com.bririlor.service.oss;

/**
 * The STS credentials that api/common/getStsToken returns, under Aliyun's field names.
 */
public class OssSTSToken {

    private String AccessKeyId;
    private String AccessKeySecret;
    private String Expiration;
    private String SecurityToken;

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }
}
