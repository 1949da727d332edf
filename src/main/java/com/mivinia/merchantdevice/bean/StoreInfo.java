/*
 * Describes a merchant store record as a Serializable bean: system key and code, names and type,
 * legal and contact details, status, settlement account, IC card number, sales certificate data
 * and trading area. Each accessor returns or assigns its field unchanged. toString prints all
 * twenty-one fields in declaration order for logging. Unlike Shipper.getBookName, getBookName here
 * has no fallback to SimpleName.
 */
package com.mivinia.merchantdevice.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping a field changes that value, and a stream written before the change
 * then fails to deserialize with InvalidClassException.
 */
public class StoreInfo implements Serializable
{
	/**
	 * 经营户系统主键
	 */
	private String FID;

	/**
	 * 经营户编码
	 */
	private String FCode;

	/**
	 * 客户名称
	 */
	private String BookName;

	/**
	 * 客户分类
	 */
	private String BookType;

	/**
	 * 客户简称
	 */
	private String SimpleName;

	/**
	 * 助记码
	 */
	private String HelpCode;

	/**
	 * 法定代表人
	 */
	private String LegalPerson;

	/**
	 * 联系人
	 */
	private String Linkman;

	/**
	 * 联系电话
	 */
	private String TEL;

	/**
	 * 手机
	 */
	private String MobilePhone;

	/**
	 * 电子邮件
	 */
	private String EMail;

	/**
	 * 详细地址
	 */
	private String Address;

	/**
	 * 备注
	 */
	private String Remark;

	/**
	 * 状态
	 */
	private String Status;

	/**
	 * 是否统一结算
	 */
	private String IsUnifiedMoney;

	/**
	 * 结算账户号
	 */
	private String AccountID;

	/**
	 * IC卡号
	 */
	private String ICCardNO;
	/**
	 * 销售证号码（营业执照）
	 */
	private String origins;
	
	
	/**
	 * TranArea and TranAreaName are stored independently. Setting one neither looks up nor updates
	 * the other, so callers must keep the pair consistent.
	 */
	private String TranArea;
	/**
	 * 摊位号
	 */
	private String TranAreaName;

	private String originsPath;

	
	public String getFID()
	{
		return FID;
	}

	public void setFID(String fID)
	{
		FID = fID;
	}

	public String getFCode()
	{
		return FCode;
	}

	public void setFCode(String fCode)
	{
		FCode = fCode;
	}

	public String getBookName()
	{
		return BookName;
	}

	public void setBookName(String bookName)
	{
		BookName = bookName;
	}

	public String getBookType()
	{
		return BookType;
	}

	public void setBookType(String bookType)
	{
		BookType = bookType;
	}

	public String getSimpleName()
	{
		return SimpleName;
	}

	public void setSimpleName(String simpleName)
	{
		SimpleName = simpleName;
	}

	public String getHelpCode()
	{
		return HelpCode;
	}

	public void setHelpCode(String helpCode)
	{
		HelpCode = helpCode;
	}

	public String getLegalPerson()
	{
		return LegalPerson;
	}

	public void setLegalPerson(String legalPerson)
	{
		LegalPerson = legalPerson;
	}

	public String getLinkman()
	{
		return Linkman;
	}

	public void setLinkman(String linkman)
	{
		Linkman = linkman;
	}

	public String getTEL()
	{
		return TEL;
	}

	public void setTEL(String tEL)
	{
		TEL = tEL;
	}

	public String getMobilePhone()
	{
		return MobilePhone;
	}

	public void setMobilePhone(String mobilePhone)
	{
		MobilePhone = mobilePhone;
	}

	public String getEMail()
	{
		return EMail;
	}

	public void setEMail(String eMail)
	{
		EMail = eMail;
	}

	public String getAddress()
	{
		return Address;
	}

	public void setAddress(String address)
	{
		Address = address;
	}

	public String getRemark()
	{
		return Remark;
	}

	public void setRemark(String remark)
	{
		Remark = remark;
	}

	public String getStatus()
	{
		return Status;
	}

	public void setStatus(String status)
	{
		Status = status;
	}

	/**
	 * Returns the flag as raw text, not a boolean. Callers compare the string themselves, and an
	 * unset value is null.
	 */
	public String getIsUnifiedMoney()
	{
		return IsUnifiedMoney;
	}

	public void setIsUnifiedMoney(String isUnifiedMoney)
	{
		IsUnifiedMoney = isUnifiedMoney;
	}

	public String getAccountID()
	{
		return AccountID;
	}

	public void setAccountID(String accountID)
	{
		AccountID = accountID;
	}

	public void setICCardNO(String iCCardNO)
	{
		ICCardNO = iCCardNO;
	}

	public String getICCardNO()
	{
		return ICCardNO;
	}

	public String getOrigins()
	{
		return origins;
	}

	public void setOrigins(String origins)
	{
		this.origins = origins;
	}

	public String getTranArea()
	{
		return TranArea;
	}

	public String getTranAreaName()
	{
		return TranAreaName;
	}

	public void setTranAreaName(String tranAreaName)
	{
		TranAreaName = tranAreaName;
	}

	public void setTranArea(String tranArea)
	{
		TranArea = tranArea;
	}

	public String getOriginsPath()
	{
		return originsPath;
	}

	public void setOriginsPath(String originsPath)
	{
		this.originsPath = originsPath;
	}

	@Override
	public String toString() {
		// String concatenation turns a null field into the text null, so an unset FID prints as
		// FID='null'. That looks the same as a field that holds the string "null", so the output
		// cannot distinguish the two.
		return "StoreInfo{" +
				"FID='" + FID + '\'' +
				", FCode='" + FCode + '\'' +
				", BookName='" + BookName + '\'' +
				", BookType='" + BookType + '\'' +
				", SimpleName='" + SimpleName + '\'' +
				", HelpCode='" + HelpCode + '\'' +
				", LegalPerson='" + LegalPerson + '\'' +
				", Linkman='" + Linkman + '\'' +
				", TEL='" + TEL + '\'' +
				", MobilePhone='" + MobilePhone + '\'' +
				", EMail='" + EMail + '\'' +
				", Address='" + Address + '\'' +
				", Remark='" + Remark + '\'' +
				", Status='" + Status + '\'' +
				", IsUnifiedMoney='" + IsUnifiedMoney + '\'' +
				", AccountID='" + AccountID + '\'' +
				", ICCardNO='" + ICCardNO + '\'' +
				", origins='" + origins + '\'' +
				", TranArea='" + TranArea + '\'' +
				", TranAreaName='" + TranAreaName + '\'' +
				", originsPath='" + originsPath + '\'' +
				'}';
	}
}
