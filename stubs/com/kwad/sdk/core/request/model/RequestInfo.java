// stand-in for the ad SDK's RequestInfo: only the members its callers use; read and written by its parser through the registry
package com.kwad.sdk.core.request.model;

public class RequestInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
    public String eighteenthText;
    public int eighthNumber;
    public String eighthText;
    public String eleventhText;
    public String fifteenthText;
    public int fifthNumber;
    public String fifthText;
    public int firstNumber;
    public String firstText;
    public String fourteenthText;
    public int fourthNumber;
    public String fourthText;
    public org.json.JSONArray itemArray;
    public long longValue;
    public String nineteenthText;
    public String ninthText;
    public int secondNumber;
    public String secondText;
    public String seventeenthText;
    public int seventhNumber;
    public String seventhText;
    public String sixteenthText;
    public int sixthNumber;
    public String sixthText;
    public String tenthText;
    public int thirdNumber;
    public String thirdText;
    public String thirteenthText;
    public String twelfthText;
    public String twentiethText;
    public String twentyFirstText;
    public String twentyFourthText;
    public String twentySecondText;
    public String twentyThirdText;
    public String uaid;
}
