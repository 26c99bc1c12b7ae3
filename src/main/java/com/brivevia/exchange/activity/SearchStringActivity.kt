/*
 * Shows a titled, searchable list of strings that arrive as Intent extras and returns the picked
 * entry's position as a RESULT_OK extra. The start helper packs the title, items and an optional
 * preselected index into the Intent. onCreate unpacks them into Search rows and flags the
 * preselected row. Typing in the toolbar SearchView narrows the visible rows, but the returned
 * index is looked up in the unfiltered list.
 */
package com.brivevia.exchange.activity

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.adapter.SearchAdapter
import com.brivevia.exchange.model.Search
import com.google.android.material.appbar.MaterialToolbar

class SearchStringActivity : AppCompatActivity() {

    private var allItems = ArrayList<Search>()
    private var filteredItems = ArrayList<Search>()
    private var selectedIndex: Int? = null

    private lateinit var adapter: SearchAdapter
    private lateinit var toolbar: MaterialToolbar
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_string)

        toolbar = findViewById(R.id.toolbar)
        recyclerView = findViewById(R.id.recyclerView)

        val title = intent.getStringExtra("title")
        toolbar.title = title

        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_close)
        toolbar.setNavigationOnClickListener { finish() }

        // A missing extra falls back to -1, and any negative value becomes null, so no row is
        // flagged as selected.
        selectedIndex = intent.getIntExtra("selectedIndex", -1).takeIf { it >= 0 }

        val list = intent.getStringArrayListExtra("items")
        // Each row's flag is true only where its position equals selectedIndex. A missing items
        // extra gives an empty list rather than an error.
        allItems = list?.mapIndexed { index, text ->
            Search(text, selectedIndex == index)
        }?.toCollection(ArrayList()) ?: arrayListOf()

        // filteredItems starts as a separate list holding the same Search objects, so the click
        // handler can find them again in allItems.
        filteredItems = arrayListOf<Search>().apply { addAll(allItems)  }

        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        adapter = SearchAdapter(filteredItems) { item ->

            val selectedIndex = allItems.indexOf(item)
            val resultIntent = Intent()
            resultIntent.putExtra("selectedIndex", selectedIndex)
            setResult(RESULT_OK, resultIntent)
            finish()

        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        val menuItem = menu?.findItem(R.id.search_menu_item)
        val searchView = menuItem?.actionView as SearchView?

        searchView?.apply {
            queryHint = getString(R.string.ara_search)
            setSearchableInfo(searchManager.getSearchableInfo(componentName))
            val editText = findViewById<EditText>(R.id.search_src_text)
            editText?.setHintTextColor(ContextCompat.getColor(this@SearchStringActivity, R.color.white_60))
            editText?.setTextColor(ContextCompat.getColor(this@SearchStringActivity, R.color.white_v2))
        }

        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = true
            // Every text change refilters the list, so the visible rows track the query as it is
            // typed.
            override fun onQueryTextChange(newText: String): Boolean {
                filterItems(newText)
                return true
            }
        })

        return true
    }

    private fun filterItems(query: String) {
        // An empty query shows allItems itself. Otherwise a new list of case-insensitive substring
        // matches is built; for example, "ar" keeps "Arabic" and "Qatar".
        filteredItems = if (query.isEmpty()) {
            allItems
        } else {
            ArrayList(allItems.filter { it.text.contains(query, ignoreCase = true) })
        }
        adapter.updateItems(filteredItems)
    }

    companion object {
        const val REQUEST_CODE = 4422

        /**
         * The selectedIndex default of -1 means no preselection. Items are copied into an
         * ArrayList because putStringArrayListExtra takes that type.
         */
        @JvmStatic
        fun start(context: Context,
                  launcher: ActivityResultLauncher<Intent>,
                  title: String,
                  items: List<String>,
                  selectedIndex: Int = -1) {

            val intent = Intent(context, SearchStringActivity::class.java).apply {
                putExtra("title", title)
                putStringArrayListExtra("items", ArrayList(items))
                putExtra("selectedIndex", selectedIndex)
            }
            launcher.launch(intent)
        }
    }
}
