package com.ralterix.android.tools.widget.article

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.R

/**
 * 文章列表适配器：标题、日期、配图；label 不为空时显示在标题上方，点击文章弹出正文
 */
open class ArticleListAdapter(
    private val context: Context?,
    val dataList: ArrayList<Article>,
    private val fragment: Fragment?
) : RecyclerView.Adapter<ArticleListAdapter.ArticleHolder>() {

    var label: String = ""

    class ArticleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val labelText: TextView = view.findViewById(R.id.tvArticleLabel)
        val titleText: TextView = view.findViewById(R.id.tvArticleTitle)
        val dateText: TextView = view.findViewById(R.id.tvArticleDate)
        val imageView: ImageView = view.findViewById(R.id.ivArticleImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ArticleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_article, parent, false))

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: ArticleHolder, position: Int) {
        val article = dataList[position]
        holder.labelText.text = label
        holder.labelText.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
        holder.titleText.text = article.title
        holder.dateText.text = article.date
        holder.imageView.visibility = if (article.image.isEmpty()) View.GONE else View.VISIBLE
        if (article.image.isNotEmpty()) {
            (if (fragment != null) Glide.with(fragment) else Glide.with(holder.imageView)).load(article.image).into(holder.imageView)
        }
        holder.itemView.setOnClickListener {
            AlertDialog.Builder(context ?: it.context).setTitle(article.title).setMessage(article.content)
                .setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /**
     * 换成新的文章列表，label 为显示在每篇文章上的名称（如星座名）
     */
    fun updateArticles(articles: List<Article>, label: String) {
        this.label = label
        dataList.clear()
        dataList.addAll(articles)
        notifyDataSetChanged()
    }
}
