/*
 * Passes a RateCompany to CardRateChildFragment through the fragment's arguments Bundle, stored
 * there as a Gson JSON string. get builds a fresh fragment whose Bundle holds the serialised
 * company. The fragment later calls inject, which parses that string back and hands the result to
 * setCompany. A null company leaves the key out, so inject skips it.
 */
package com.talronex.ui.page.detail;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.talronex.model.RateCompany;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class CardRateChildFragmentCreator {
  private RateCompany company;

  private boolean clearTop;

  private CardRateChildFragmentCreator() {
  }

  public static CardRateChildFragmentCreator create(@Nullable RateCompany company) {
    CardRateChildFragmentCreator instance = new CardRateChildFragmentCreator();
    instance.company = company;
    return instance;
  }

  /**
   * Returns at once when there are no arguments. Any parse failure is printed and swallowed, which
   * leaves the fragment's company unset.
   */
  public static void inject(CardRateChildFragment instance) {
    Bundle arguments = instance.getArguments();
    if (arguments == null) {
      return;
    }
    if (arguments.containsKey("company")) {
      String key = "company";
      Type type = new TypeToken<RateCompany>() {}.getType();
      Gson gson = new Gson();
      String json = (String) arguments.get(key);
      try {
        instance.setCompany((RateCompany) gson.fromJson(json, type));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public CardRateChildFragmentCreator clearTop() {
    clearTop = true;
    return this;
  }

  /**
   * A Bundle is always attached; it is empty when company is null or when serialisation fails.
   */
  public CardRateChildFragment get() {
    Bundle bundle = new Bundle();
    if (company != null) {
      Gson gson = new Gson();
      try {
        bundle.putString("company", gson.toJson(company));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    CardRateChildFragment fragment = new CardRateChildFragment();
    fragment.setArguments(bundle);
    return fragment;
  }
}
