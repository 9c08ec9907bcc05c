package app.search

import com.google.gson.reflect.TypeToken

// Gson 反序列化字符串列表时使用的类型
class StringListType : TypeToken<ArrayList<String>>()
