// Stand-in for the CPCN pay SDK's PayResult (com.cpcn.cpcn_pay_sdk), which no registry serves.
package com.cpcn.cpcn_pay_sdk;

public class PayResult {
}
