/*
 * Supplies STS credentials to the OSS client from OssCore.token(), fetching anew on each call.
 */
package com.bririlor.service.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class OssFederationCredentialProvider extends OSSFederationCredentialProvider {

    private String ak;
    private String sk;
    private String expiration;
    private String token;

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        // A null result keeps the values from the last successful fetch, which start as null, and
        // returns those again.
        OssSTSToken ossSTSToken = OssCore.get().token();
        if (ossSTSToken != null) {
            ak = ossSTSToken.getAccessKeyId();
            sk = ossSTSToken.getAccessKeySecret();
            expiration = ossSTSToken.getExpiration();
            token = ossSTSToken.getSecurityToken();
        }
        return new OSSFederationToken(ak, sk, token, expiration);
    }

}
