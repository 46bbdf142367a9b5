/*
 * Runs a task in the style of AsyncTask: onPreExecute and onPostExecute run on the main
 * dispatcher, doInBackground runs on the IO dispatcher, and the launched Job is kept in job.
 */
package com.torvenix.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class CMAsyncTask() {

    var job: Job? = null

    fun execute() {
        job = GlobalScope.launch(Dispatchers.Main) {
            try {
                onPreExecute()
                // A failure in doInBackground is printed and turned into a null result, so
                // onPostExecute still runs.
                val result = withContext(Dispatchers.IO) {
                    try {
                        doInBackground()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }
                onPostExecute(result)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun onPreExecute() {}
    abstract fun doInBackground(): Any?
    abstract fun onPostExecute(result : Any?)
}
