/*
 * Orders CeServerEntity items by sortLetters: blank or whitespace-only values come first and
 * compare as equal, and the rest follow String.compareTo, so "B" comes before "a".
 */
package com.dj.module.app.common.widet;

import com.dj.module.app.common.network.retrofit.model.CeServerEntity;

import java.util.Comparator;

/**
 * 用来对List中的数据,根据CeServerEntity的sortLetters字段进行重新排序.
 */
public class PinyinComparator implements Comparator<CeServerEntity> {

	@Override
	public int compare(CeServerEntity o1, CeServerEntity o2) {
		// 先进行空和非空的区分,空的排在前面
		if (isEmpty(o1.getSortLetters()) && isEmpty(o2.getSortLetters())) {
			return 0;
		}
		else if (isEmpty(o1.getSortLetters())) {
			return -1;
		}
		else if (isEmpty(o2.getSortLetters())) {
			return 1;
		}
		else {
			// 非空的按字符串顺序排列
			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

	/**
	 * A null sortLetters throws NullPointerException at trim, so every entity must carry a
	 * non-null value.
	 */
	private boolean isEmpty(String sortLetters) {
		// 去掉首尾空白后为""时,返回true
		if ("".equals(sortLetters.trim())) {
			return true;
		} else {
			return false;
		}
	}

}
